package com.torvenex.recipecalculatorapp;

import android.os.Bundle;

import app.backup.settings.BackupBaseActivity;
import app.ui.fragments.SettingsFragment;

/**
 * The settings screen. SettingsFragment fills settings_fragment_container; the Drive backup screen
 * replaces it there on the back stack. A backup file URI in the intent data (handed on by
 * MainActivity) is offered for restore by the fragment.
 */
public final class SettingsActivity extends BackupBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_fragment_container, new SettingsFragment())
                    .commit();
        }
    }
}
