/*
 * Passed by ExportPdfPreferenceHandler to InterstitialAds.showAd as its third argument. It shows a
 * short toast (length 0) with the ad_loading text, then closes the progress dialog kept in the
 * fragment's loadingDialog. It starts no PDF export.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.widget.Toast;

public final class AdLoadingToastAction extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public AdLoadingToastAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(com.torvenex.recipecalculatorapp.R.string.ad_loading), 0).show();
        Dialog progressDialog = this.fragment.loadingDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        return ka.g_2.a;
    }
}
