/*
 * Click handler for the delete-backup preference. It can also act as an observer that forwards
 * values to a wrapped function; the type of the owner decides which role works. A click passes the
 * same premium and sign-in gates as the other backup listeners. It then asks for confirmation, and
 * the dialog's positive button hands a BackupDeleter to DeleteConfirmListener.
 */
package app.backup.settings;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.backup.actions.BackupDeleter;
import app.backup.actions.DeleteConfirmListener;
import app.ui.ObservingFragment;

import com.torvenex.recipecalculatorapp.PremiumActivity;
import com.torvenex.recipecalculatorapp.R;

public final class DeleteClickListener implements Preference.OnPreferenceClickListener, Observer {
    public final Object owner;

    // Forwards observed values to the wrapped function.
    @Override
    public final void onChanged(Object obj) {
        ta.l_2 function = (ta.l_2) this.owner;
        int initialValue = ObservingFragment.INITIAL_VALUE;
        ua.g_2.e(function, "$tmp0");
        function.h(obj);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BackupPreferenceFragment fragment = (BackupPreferenceFragment) owner;
        int defaultValue = BackupPreferenceFragment.DEFAULT_VALUE;
        ua.g_2.e(fragment, "this$0");
        ua.g_2.e(preference, "it");
        // Returns false; nothing changes apart from opening the premium screen.
        if (!fragment.isPremium) {
            Intent intent = new Intent(fragment.p0(), PremiumActivity.class);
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
            // The repository is read once, at click time. One built later, for example by
            // onResume, is not seen by this dialog or its BackupDeleter.
            BackupDeleter deleteHelper = new BackupDeleter(context, fragment.backupManager);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Cancel has no listener, so it only closes the dialog; nothing is deleted unless Yes
            // is pressed.
            builder.setNegativeButton(R.string.cancel, null);
            builder.setMessage(R.string.delete_backup_confirmation);
            builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(deleteHelper));
            builder.show();
            return true;
        }
    }

    public DeleteClickListener(Object obj) {
        this.owner = obj;
    }
}
