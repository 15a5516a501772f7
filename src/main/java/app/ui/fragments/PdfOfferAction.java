package app.ui.fragments;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.ads.InterstitialAds;
import ratingdialog.ui.LoadingDialog;

/**
 * "View ads" in the PDF premium offer: for five days PDF exports go through an interstitial
 * (setting_premium_pdf holds the end), starting with this one.
 */
public final class PdfOfferAction extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public PdfOfferAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Context context = this.fragment.requireContext();
        // five days in milliseconds, as the rewarded unlocks
        long timer = 24 * 60 * 60 * 1000 * 5;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("setting_premium_pdf", System.currentTimeMillis() + timer).apply();
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        this.fragment.loadingDialog = dialog;
        InterstitialAds.showAd(this.fragment.requireActivity(), new DismissDialogThenRefreshAction(this.fragment),
                new AdLoadingToastAction(this.fragment));
        return ka.g_2.a;
    }
}
