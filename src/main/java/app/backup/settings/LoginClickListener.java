/*
 * Handles clicks on the login checkbox. For premium users, it either signs the linked account out
 * through DisconnectAccountAction or starts login with the fragment as callback. Non-premium users
 * are sent to PremiumActivity and the box is unchecked. Any account they still have linked is
 * signed out with DisconnectAccountTask, so a user without premium loses the link on their next
 * click.
 */
package app.backup.settings;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.torvenex.recipecalculatorapp.PremiumActivity;

/**
 * Click handler for the login preference. Every branch reads fragment.loginHelper, so it must be
 * set before the first click; BackupPreferenceFragment assigns it in onViewCreated.
 */
public final class LoginClickListener implements Preference.OnPreferenceClickListener {
    public final BackupPreferenceFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int defaultValue = BackupPreferenceFragment.DEFAULT_VALUE;
        BackupPreferenceFragment fragment = this.fragment;
        ua.g_2.e(fragment, "this$0");
        ua.g_2.e(preference, "it");
        // Example: non-premium with no stored account opens PremiumActivity and falls through to
        // the final return false. With an account, signOut also runs and false is returned there.
        if (!fragment.isPremium) {
            Intent intent = new Intent(fragment.p0(), PremiumActivity.class);
            fragment.p0().startActivity(intent);
            TwoStatePreference twoStatePreference = fragment.loginPreference;
            if (twoStatePreference != null) {
                twoStatePreference.setChecked(false);
            }
            LoginHelper loginHelper = fragment.loginHelper;
            if (loginHelper == null) {
                ua.g_2.g("loginHelper");
                throw null;
            }
            if (loginHelper.getAccountEmail() != null) {
                LoginHelper loginHelper2 = fragment.loginHelper;
                if (loginHelper2 != null) {
                    loginHelper2.signOut(new DisconnectAccountTask(fragment));
                    return false;
                }
                ua.g_2.g("loginHelper");
                throw null;
            }
        } else {
            LoginHelper loginHelper3 = fragment.loginHelper;
            if (loginHelper3 == null) {
                ua.g_2.g("loginHelper");
                throw null;
            }
            // For premium users, a linked account is disconnected through signOut.
            // Without one, login starts with the fragment as callback.
            if (loginHelper3.getAccountEmail() != null) {
                LoginHelper loginHelper4 = fragment.loginHelper;
                if (loginHelper4 != null) {
                    loginHelper4.signOut(new DisconnectAccountAction(fragment));
                    // Returns true once signOut has started; the row itself is not updated here,
                    // and DisconnectAccountAction sets it when invoked.
                    return true;
                }
                ua.g_2.g("loginHelper");
                throw null;
            }
            LoginHelper loginHelper5 = fragment.loginHelper;
            if (loginHelper5 != null) {
                // The row is not updated on this path either; its state is left to the fragment's
                // callback methods.
                loginHelper5.login(fragment);
                return true;
            }
            ua.g_2.g("loginHelper");
            throw null;
        }
        // Reached only on the non-premium path when no account is stored.
        return false;
    }

    public LoginClickListener(BackupPreferenceFragment backupPreferenceFragment) {
        this.fragment = backupPreferenceFragment;
    }
}
