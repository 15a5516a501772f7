/*
 * Closes the progress dialog kept in the settings fragment's loadingDialog, when one is set, and
 * then calls onAdFinished, so that call always runs with the dialog already gone.
 */
package app.ui.fragments;

import android.app.Dialog;

public final class DismissDialogThenUpdateAction extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public DismissDialogThenUpdateAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Dialog dialog = this.fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.onAdFinished();
        return ka.g_2.a;
    }
}
