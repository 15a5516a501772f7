/*
 * Shows an alert dialog that explains the Google Drive feature, titled with the google_drive
 * string and carrying drive_help, built from the settings fragment's context.
 */
package app.ui.fragments;

import android.app.AlertDialog;

import com.torvenex.recipecalculatorapp.R;

public final class GoogleDriveHelpAction extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public GoogleDriveHelpAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Needs the fragment attached, or requireContext throws. The OK button has no listener, so
        // it only dismisses the dialog.
        new AlertDialog.Builder(this.fragment.requireContext())
                .setTitle(this.fragment.getString(R.string.google_drive))
                .setMessage(this.fragment.getString(R.string.drive_help))
                .setPositiveButton(this.fragment.getString(R.string.ok), null)
                .show();
        return ka.g_2.a;
    }
}
