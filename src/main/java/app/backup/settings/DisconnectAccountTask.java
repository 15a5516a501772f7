/*
 * LoginClickListener passes this to LoginHelper.signOut when a non-premium user still has a linked
 * account. When invoked, it resets the screen to signed out: no_account on an unchecked login row,
 * auto-backup disabled if it was on, no repository, and a short disconnected toast. Its steps
 * match DisconnectAccountAction exactly.
 */
package app.backup.settings;

import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import app.backup.AutoBackupManager;

import com.torvenex.recipecalculatorapp.R;

public final class DisconnectAccountTask extends ua.h_2 implements ta.a_2 {
    public final BackupPreferenceFragment fragment;

    public DisconnectAccountTask(BackupPreferenceFragment backupPreferenceFragment) {
        super(0);
        this.fragment = backupPreferenceFragment;
    }

    @Override
    public final Object a() {
        BackupPreferenceFragment backupPreferenceFragment = this.fragment;
        Preference preference = backupPreferenceFragment.loginPreference;
        if (preference != null) {
            preference.setSummary(backupPreferenceFragment.P(R.string.no_account));
        }
        TwoStatePreference twoStatePreference = backupPreferenceFragment.loginPreference;
        if (twoStatePreference != null) {
            twoStatePreference.setChecked(false);
        }
        // A missing AutoBackupManager stops the method at throw null, so the repository stays set
        // and no toast appears.
        AutoBackupManager autoBackupManager = backupPreferenceFragment.autoBackupManager;
        if (autoBackupManager == null) {
            ua.g_2.g("autoBackupManager");
            throw null;
        }
        // Example: flag on leads to disable() and the row reads disabled; flag off skips this
        // block and the auto-backup row is not touched.
        if (autoBackupManager.isEnabled()) {
            AutoBackupManager autoBackupManager2 = backupPreferenceFragment.autoBackupManager;
            if (autoBackupManager2 == null) {
                ua.g_2.g("autoBackupManager");
                throw null;
            }
            autoBackupManager2.disable();
            TwoStatePreference twoStatePreference2 = backupPreferenceFragment.autoBackupPreference;
            if (twoStatePreference2 != null) {
                twoStatePreference2.setChecked(false);
            }
            Preference preference2 = backupPreferenceFragment.autoBackupPreference;
            if (preference2 != null) {
                preference2.setSummary(backupPreferenceFragment.P(R.string.disabled));
            }
        }
        // onDriveReady and onResume build a repository only when this is null. Clearing it lets the next
        // connection install a fresh one.
        backupPreferenceFragment.backupManager = null;
        Toast.makeText(backupPreferenceFragment.p0(), backupPreferenceFragment.P(R.string.disconnected), Toast.LENGTH_SHORT).show();
        return ka.g_2.a;
    }
}
