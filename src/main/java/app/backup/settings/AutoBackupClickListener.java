/*
 * Handles clicks on the auto-backup checkbox of BackupPreferenceFragment, and also acts as a task
 * continuation that counts down a latch. The owner field is cast to whichever type the called
 * method needs. A click passes three gates in order. Non-premium users are sent to PremiumActivity
 * and the box is unchecked. Users with no stored account are sent to login. Otherwise the enabled
 * flag in AutoBackupManager is flipped, and the checkbox and summary are set to match the new
 * state.
 */
package app.backup.settings;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import app.backup.AutoBackupManager;

import com.torvenex.recipecalculatorapp.PremiumActivity;
import com.torvenex.recipecalculatorapp.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import y8.k0_2;

public final class AutoBackupClickListener implements Preference.OnPreferenceClickListener, r6.a_2 {
    /**
     * Holds a BackupPreferenceFragment when used as a click listener and a CountDownLatch when
     * used as a continuation; calling a method with the other kind of owner fails with
     * ClassCastException.
     */
    public final Object owner;

    public AutoBackupClickListener(Object owner) {
        this.owner = owner;
    }

    // Task continuation that releases the waiting latch.
    @Override
    public final Object i(r6.i_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) owner;
        ExecutorService executorService = k0_2.a;
        // The task argument is never read, so its result or error is not checked before the latch
        // is released.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BackupPreferenceFragment fragment = (BackupPreferenceFragment) owner;
        int defaultValue = BackupPreferenceFragment.DEFAULT_VALUE;
        ua.g_2.e(fragment, "this$0");
        ua.g_2.e(preference, "it");
        // The checkbox has already toggled itself before this listener runs, so it is forced back
        // to unchecked, and false reports the click as not handled.
        if (!fragment.isPremium) {
            Intent intent = new Intent(fragment.p0(), PremiumActivity.class);
            fragment.p0().startActivity(intent);
            TwoStatePreference twoStatePreference = fragment.autoBackupPreference;
            if (twoStatePreference != null) {
                twoStatePreference.setChecked(false);
            }
            return false;
        }
        LoginHelper loginHelper = fragment.loginHelper;
        if (loginHelper == null) {
            ua.g_2.g("loginHelper");
            throw null;
        }
        // With no linked account, login starts with the fragment as its LoginCallback, and
        // AutoBackupManager is not touched on this click.
        if (loginHelper.getAccountEmail() == null) {
            LoginHelper loginHelper2 = fragment.loginHelper;
            if (loginHelper2 != null) {
                loginHelper2.login(fragment);
                return true;
            }
            ua.g_2.g("loginHelper");
            throw null;
        }
        AutoBackupManager autoBackupManager = fragment.autoBackupManager;
        if (autoBackupManager == null) {
            ua.g_2.g("autoBackupManager");
            throw null;
        }
        // Example: enabled before the click leads to disable(), an unchecked box and the disabled
        // summary; disabled before leads to enable(), a checked box and the enabled summary. Both
        // states are set explicitly instead of relying on the preference's own toggle.
        if (autoBackupManager.isEnabled()) {
            AutoBackupManager autoBackupManager2 = fragment.autoBackupManager;
            if (autoBackupManager2 == null) {
                ua.g_2.g("autoBackupManager");
                throw null;
            }
            autoBackupManager2.disable();
            TwoStatePreference twoStatePreference2 = fragment.autoBackupPreference;
            if (twoStatePreference2 != null) {
                twoStatePreference2.setChecked(false);
                twoStatePreference2.setSummary(fragment.P(R.string.disabled));
            }
        } else {
            AutoBackupManager autoBackupManager3 = fragment.autoBackupManager;
            if (autoBackupManager3 == null) {
                ua.g_2.g("autoBackupManager");
                throw null;
            }
            autoBackupManager3.enable();
            TwoStatePreference twoStatePreference3 = fragment.autoBackupPreference;
            if (twoStatePreference3 != null) {
                twoStatePreference3.setChecked(true);
                twoStatePreference3.setSummary(fragment.P(R.string.enabled));
            }
        }
        return true;
    }
}
