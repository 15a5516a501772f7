/*
 * Shows an alert dialog that explains CSV export, titled with export_data_csv and carrying the
 * csv_help text, built from the settings fragment's context.
 */
package app.ui.fragments;

import android.app.AlertDialog;

import com.torvenex.recipecalculatorapp.R;

public final class CsvHelpAction extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public CsvHelpAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // requireContext throws IllegalStateException if the fragment is detached. The OK button
        // has a null listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(this.fragment.requireContext())
                .setTitle(this.fragment.getString(R.string.export_data_csv))
                .setMessage(this.fragment.getString(R.string.csv_help))
                .setPositiveButton(this.fragment.getString(R.string.ok), null)
                .show();
        return ka.g_2.a;
    }
}
