/*
 * Click handler for the restore preference, with observer and task-continuation roles that cast
 * the same owner field to other types. A premium, signed-in click first prepares a chooser dialog
 * builder titled choose_backup with a cancel button. It also prepares a backup_downloading
 * progress dialog. It then launches QueryPreviousBackups on the repository's scope. The success
 * callback receives the progress dialog, the BackupRestorer and the chooser builder. The failure
 * callback receives the restorer and the progress dialog.
 */
package app.backup.settings;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.backup.actions.BackupListFailureCallback;
import app.backup.actions.BackupListSuccessCallback;
import app.backup.actions.BackupRestorer;
import app.backup.actions.DialogCancelListener;
import app.dialog.ProgressDialogBuilder;
import app.drive.DriveBackupRepository;
import app.drive.QueryPreviousBackups;
import app.ui.ObservingFragment;

import app.crypto.internal.s0_2;

import com.torvenex.recipecalculatorapp.PremiumActivity;
import com.torvenex.recipecalculatorapp.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import y8.k0_2;

public final class RestoreClickListener implements Preference.OnPreferenceClickListener, Observer, r6.a_2 {
    public final Object owner;

    // Forwards observed values to the wrapped function.
    @Override
    public final void onChanged(Object obj) {
        ta.l_2 function = (ta.l_2) this.owner;
        int initialValue = ObservingFragment.INITIAL_VALUE;
        ua.g_2.e(function, "$tmp0");
        function.h(obj);
    }

    // Copies the task's outcome into the wrapped completion source.
    @Override
    public final Object i(r6.i_2 task) {
        r6.j_2 completionSource = (r6.j_2) this.owner;
        ExecutorService executorService = k0_2.a;
        // n() picks the branch. On one side j() is passed to d(); on the other, i() must give a
        // non-null exception, since requireNonNull throws NullPointerException instead of passing
        // null to c().
        if (task.n()) {
            completionSource.d(task.j());
        } else {
            Exception exception = task.i();
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BackupPreferenceFragment fragment = (BackupPreferenceFragment) owner;
        int defaultValue = BackupPreferenceFragment.DEFAULT_VALUE;
        ua.g_2.e(fragment, "this$0");
        ua.g_2.e(preference, "it");
        boolean isPremium = fragment.isPremium;
        // Returns false after opening PremiumActivity; no other state changes.
        if (!isPremium) {
            Context context = fragment.p0();
            Intent intent = new Intent(context, PremiumActivity.class);
            fragment.p0().startActivity(intent);
            return false;
        }
        LoginHelper loginHelper = fragment.loginHelper;
        if (loginHelper == null) {
            ua.g_2.g("loginHelper");
            throw null;
        } else if (loginHelper.getAccountEmail() == null) {
            LoginHelper loginHelper2 = fragment.loginHelper;
            if (loginHelper2 != null) {
                loginHelper2.login(fragment);
                return true;
            }
            ua.g_2.g("loginHelper");
            throw null;
        } else {
            Context context = fragment.p0();
            DriveBackupRepository repository = fragment.backupManager;
            // The restorer and both dialog objects are created before the null check, even if no
            // query is started.
            BackupRestorer restoreHelper = new BackupRestorer(context, repository);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String string = context.getString(R.string.choose_backup);
            builder.setTitle(string);
            String string2 = context.getString(R.string.cancel);
            // DialogCancelListener receives the builder itself, not a dialog built from it.
            DialogCancelListener onClickListener = new DialogCancelListener(builder);
            builder.setNegativeButton(string2, onClickListener);
            String string3 = context.getString(R.string.backup_downloading);
            ua.g_2.d(string3, "context.getString(R.string.backup_downloading)");
            AlertDialog dialog = new ProgressDialogBuilder(context, string3).create();
            // Unlike BackupClickListener, the progress dialog is not shown here. A null repository
            // means no query and no visible UI, yet the click still returns true.
            if (repository != null) {
                BackupListSuccessCallback onSuccess = new BackupListSuccessCallback(dialog, restoreHelper, builder);
                BackupListFailureCallback onFailure = new BackupListFailureCallback(restoreHelper, dialog);
                s0_2.i(repository.scope, null, 0, new QueryPreviousBackups(repository, onSuccess, onFailure, null), 3);
            }
            return true;
        }
    }

    public RestoreClickListener(Object obj) {
        this.owner = obj;
    }
}
