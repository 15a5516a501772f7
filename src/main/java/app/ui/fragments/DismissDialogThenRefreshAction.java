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
        // The PDF counterpart of DismissDialogThenUpdateAction: the dialog, if set, closes before
        // the PDF export runs.
        Dialog progressDialog = this.fragment.loadingDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        this.fragment.exportPdf();
        return ka.g_2.a;
    }
}
