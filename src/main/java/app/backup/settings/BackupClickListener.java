/*
 * Several roles share one owner field, and each method casts it to a different type. Each instance
 * must therefore be built with the owner its caller will use, or the cast throws
 * ClassCastException. As the click listener for the backup preference, it checks premium status
 * first and then the stored account. After that it shows a progress dialog and launches
 * CreateBackup on the repository's scope. The job's success and failure callbacks both hold the
 * dialog and the BackupCreator. The observer and continuation roles only pass values on to the
 * wrapped function or completion source.
 */
package app.backup.settings;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.backup.actions.BackupCreator;
import app.backup.actions.BackupFailureCallback;
import app.backup.actions.BackupSuccessCallback;
import app.dialog.ProgressDialogBuilder;
import app.drive.CreateBackup;
import app.drive.DriveBackupRepository;
import app.ui.ObservingFragment;

import app.crypto.internal.s0_2;

import com.torvenex.recipecalculatorapp.PremiumActivity;
import com.torvenex.recipecalculatorapp.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import y8.k0_2;

public final class BackupClickListener implements Preference.OnPreferenceClickListener, Observer, i4.b_2.a_2, r6.a_2 {
    public final Object owner;

    public BackupClickListener(Object obj) {
        this.owner = obj;
    }

    // Critical section body run on the wrapped store.
    @Override
    public final Object d() {
        return ((h4.d_2) owner).f();
    }

    // Forwards observed values to the wrapped function.
    @Override
    public final void onChanged(Object obj) {
        ta.l_2 function = (ta.l_2) owner;
        int initialValue = ObservingFragment.INITIAL_VALUE;
        ua.g_2.e(function, "$tmp0");
        function.h(obj);
    }

    // Copies the task's outcome into the wrapped completion source.
    @Override
    public final Object i(r6.i_2 task) {
        r6.j_2 completionSource = (r6.j_2) owner;
        ExecutorService executorService = k0_2.a;
        // When n() holds, j() is handed to d(). Otherwise i() supplies the exception, and
        // requireNonNull turns a null there into a NullPointerException instead of passing null on
        // to c().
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
        // Backup is a plain Preference with no checked state, so opening PremiumActivity and
        // returning false is all that happens.
        if (!fragment.isPremium) {
            Context context = fragment.p0();
            Intent intent = new Intent(context, PremiumActivity.class);
            fragment.p0().startActivity(intent);
            return false;
        } else {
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
                // The BackupCreator and the dialog are built even when the repository is null;
                // they are only used if the job starts.
                BackupCreator createHelper = new BackupCreator(context, repository);
                String string = context.getString(R.string.backup_creating);
                ua.g_2.d(string, "context.getString(R.string.backup_creating)");
                AlertDialog dialog = new ProgressDialogBuilder(context, string).create();
                // backupManager is null until onDriveReady or onResume builds it, and again after a
                // disconnect. In that case no backup job starts and no dialog shows, but the click
                // still returns true.
                if (repository != null) {
                    dialog.show();
                    BackupSuccessCallback successCallback = new BackupSuccessCallback(dialog, createHelper);
                    BackupFailureCallback failureCallback = new BackupFailureCallback(dialog, createHelper);
                    // CreateBackup receives the repository it runs against, plus the failure and
                    // success callbacks. Each callback holds the progress dialog shown just above
                    // and the same BackupCreator.
                    s0_2.i(repository.scope, null, 0, new CreateBackup(repository, null, failureCallback, successCallback), 3);
                }
                return true;
            }
        }
    }
}
