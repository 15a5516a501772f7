package app.ui.fragments;

import android.app.Dialog;

public final class DismissDialogThenRefreshAction extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public DismissDialogThenRefreshAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Same steps as DismissDialogThenUpdateAction: the dialog, if set, closes before
        // onAdFinished runs.
        Dialog progressDialog = this.fragment.loadingDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        this.fragment.onAdFinished();
        return ka.g_2.a;
    }
}
