/*
 * When a dialog opened from the settings screen is dismissed, this clears the data URI of the
 * hosting activity's intent, so later getIntent().getData() calls in that activity return null.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsFragment fragment;

    public SettingsDismissListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SettingsFragment settings = this.fragment;
        ua.g_2.e(settings, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        FragmentActivity activity = settings.requireActivity();
        activity.getIntent().setData(null);
    }
}
