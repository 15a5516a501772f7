/*
 * Builds the backup settings screen and keeps its preferences in step with the stored account and
 * the auto-backup flag. onCreatePreferences inflates backup_preferences and attaches one listener
 * to each preference; each listener holds this fragment and reads its public fields. onViewCreated
 * copies the activity's LoginHelper and the is_premium flag, which every listener checks first.
 * onResume redraws the account and auto-backup rows and, for an account that passes the Drive
 * appdata scope check, builds a Drive client and repository. The LoginCallback methods update the
 * same fields.
 */
package app.backup.settings;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.x0_2;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import app.backup.AutoBackupManager;
import app.drive.DriveBackupRepository;
import app.drive.DriveServiceHelper;
import app.drive.local.LocalDriveServer;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.SettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.sq0;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

/**
 * Backup settings screen. onCreatePreferences sets the five preferences and autoBackupManager,
 * and onViewCreated sets loginHelper and isPremium. backupManager is set once Drive access is
 * available and cleared on disconnect.
 */
public final class BackupPreferenceFragment extends androidx.preference.c_2 implements LoginHelper.LoginCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreatePreferences; every path here that reads it while it is still null ends in
     * throw null.
     */
    public AutoBackupManager autoBackupManager;
    public CheckBoxPreference autoBackupPreference;
    /**
     * The backup and restore listeners start no job while this is null.
     */
    public DriveBackupRepository backupManager;
    public Preference backupPreference;
    public Preference deletePreference;
    /**
     * Set in onViewCreated from the is_premium shared preference; a missing key counts as not
     * premium.
     */
    public boolean isPremium;
    public LoginHelper loginHelper;
    public CheckBoxPreference loginPreference;
    public Preference restorePreference;

    /**
     * A successful sign-in turns auto-backup on whatever its earlier state. autoBackupManager must
     * already exist; onCreatePreferences creates it.
     */
    @Override
    public void onSignedIn(GoogleSignInAccount account) {
        ua.g_2.e(account, "account");
        Preference preference = this.loginPreference;
        if (preference != null) {
            preference.setSummary(account.getEmail());
        }
        TwoStatePreference twoStatePreference = this.loginPreference;
        if (twoStatePreference != null) {
            twoStatePreference.setChecked(true);
        }
        AutoBackupManager autoBackupManager = this.autoBackupManager;
        if (autoBackupManager != null) {
            autoBackupManager.enable();
            TwoStatePreference twoStatePreference2 = this.autoBackupPreference;
            if (twoStatePreference2 != null) {
                twoStatePreference2.setChecked(true);
            }
            Preference preference2 = this.autoBackupPreference;
            if (preference2 != null) {
                preference2.setSummary(P(R.string.enabled));
                return;
            }
            return;
        }
        ua.g_2.g("autoBackupManager");
        throw null;
    }

    @Override
    public void onDriveReady(DriveServiceHelper driveService) {
        // An existing repository is kept. A new one is built only after the disconnect callbacks
        // clear the field, so repeated callbacks do not replace a repository already in use.
        if (this.backupManager == null) {
            this.backupManager = new DriveBackupRepository(driveService, p0());
        }
    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoginHelper loginHelper = this.loginHelper;
        if (loginHelper == null) {
            ua.g_2.g("loginHelper");
            throw null;
        }
        // The UI is rebuilt from the stored account on every onResume, so account changes made
        // elsewhere show up here.
        String accountEmail = loginHelper.getAccountEmail();
        if (accountEmail != null) {
            Preference preference = this.loginPreference;
            if (preference != null) {
                preference.setSummary(accountEmail);
            }
            TwoStatePreference twoStatePreference = this.loginPreference;
            if (twoStatePreference != null) {
                twoStatePreference.setChecked(true);
            }
            // The checkbox mirrors isEnabled(), but the summary below is only written for the
            // enabled case; a disabled flag leaves the earlier summary text in place.
            TwoStatePreference twoStatePreference2 = this.autoBackupPreference;
            if (twoStatePreference2 != null) {
                AutoBackupManager autoBackupManager = this.autoBackupManager;
                if (autoBackupManager == null) {
                    ua.g_2.g("autoBackupManager");
                    throw null;
                }
                twoStatePreference2.setChecked(autoBackupManager.isEnabled());
            }
            AutoBackupManager autoBackupManager2 = this.autoBackupManager;
            if (autoBackupManager2 == null) {
                ua.g_2.g("autoBackupManager");
                throw null;
            }
            if (autoBackupManager2.isEnabled()) {
                Preference preference2 = this.autoBackupPreference;
                if (preference2 != null) {
                    preference2.setSummary(P(R.string.enabled));
                }
            }
            LoginHelper loginHelper2 = this.loginHelper;
            if (loginHelper2 == null) {
                ua.g_2.g("loginHelper");
                throw null;
            }
            // The Drive client is built only when sq0.m returns an account and sq0.o accepts it
            // with the DRIVE_APPDATA scope. Otherwise backupManager keeps its current value, which
            // may still be null.
            FragmentActivity activity = loginHelper2.activity;
            GoogleSignInAccount googleSignInAccount = sq0.m(activity);
            if (googleSignInAccount != null && sq0.o(googleSignInAccount, new Scope(DriveScopes.DRIVE_APPDATA))) {
                // The credential covers only the app-data scope and is bound to the signed-in
                // account. Requests go to the root URL from LocalDriveServer instead of the
                // library default.
                GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity, x0_2.p(DriveScopes.DRIVE_APPDATA));
                Account account = googleSignInAccount.getAccount();
                credential.setSelectedAccount(account);
                Drive drive = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential).setRootUrl(LocalDriveServer.rootUrl()).setApplicationName("appName").build();
                ua.g_2.d(drive, "Builder(\n               \u2026\n                .build()");
                // A new DriveServiceHelper replaces the one on LoginHelper on every resume. The
                // repository, however, is built only when none exists, so an existing repository
                // keeps the helper it was created with.
                DriveServiceHelper driveServiceHelper = loginHelper2.driveService = new DriveServiceHelper(drive);
                if (this.backupManager == null) {
                    Context context = p0();
                    this.backupManager = new DriveBackupRepository(driveServiceHelper, context);
                }
                kotlin.Unit unit = ka.g_2.a;
            }
        } else {
            // No stored account: both rows get the signed-out look, but backupManager and the flag
            // kept by AutoBackupManager are left unchanged.
            Preference preference3 = this.loginPreference;
            if (preference3 != null) {
                preference3.setSummary(P(R.string.no_account));
            }
            TwoStatePreference twoStatePreference3 = this.loginPreference;
            if (twoStatePreference3 != null) {
                twoStatePreference3.setChecked(false);
            }
            Preference preference4 = this.autoBackupPreference;
            if (preference4 != null) {
                preference4.setSummary(P(R.string.disabled));
            }
            TwoStatePreference twoStatePreference4 = this.autoBackupPreference;
            if (twoStatePreference4 != null) {
                twoStatePreference4.setChecked(false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ua.g_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a SettingsActivity, or the cast throws ClassCastException; a
        // null loginHelper on that activity ends in throw null.
        LoginHelper loginHelper = ((SettingsActivity) n0()).loginHelper;
        if (loginHelper != null) {
            this.loginHelper = loginHelper;
            Context context = p0();
            // The file name comes from f_2.a(context) and mode 0 is private. This runs on every
            // view creation, so a recreated view picks up a changed flag.
            this.isPremium = context.getSharedPreferences(androidx.preference.f_2.a(context), 0).getBoolean("is_premium", false);
        } else {
            ua.g_2.g("loginHelper");
            throw null;
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences are found by key after inflation. A key missing from backup_preferences
        // leaves its field null and its listener unattached, which is why later code checks these
        // fields for null.
        x0(rootKey, R.xml.backup_preferences);
        this.loginPreference = (CheckBoxPreference) a("setting_login");
        this.autoBackupPreference = (CheckBoxPreference) a("setting_auto_backup");
        this.backupPreference = a("setting_backup");
        this.restorePreference = a("setting_restore");
        this.deletePreference = a("setting_delete");
        // Built before any listener is attached, so clicks and the later onResume find it already
        // set.
        this.autoBackupManager = new AutoBackupManager(p0());
        Preference preference = this.loginPreference;
        if (preference != null) {
            // Every listener gets this fragment. The auto-backup, backup, restore and delete
            // listeners take it as Object and cast it back when clicked.
            preference.setOnPreferenceClickListener(new LoginClickListener(this));
        }
        Preference preference2 = this.autoBackupPreference;
        if (preference2 != null) {
            preference2.setOnPreferenceClickListener(new AutoBackupClickListener(this));
        }
        Preference preference3 = this.backupPreference;
        if (preference3 != null) {
            preference3.setOnPreferenceClickListener(new BackupClickListener(this));
        }
        Preference preference4 = this.restorePreference;
        if (preference4 != null) {
            preference4.setOnPreferenceClickListener(new RestoreClickListener(this));
        }
        Preference preference5 = this.deletePreference;
        if (preference5 != null) {
            preference5.setOnPreferenceClickListener(new DeleteClickListener(this));
        }
    }
}
