package fragments;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.ads.InterstitialAds;
import app.ui.fragments.AdLoadingToastAction;
import app.ui.fragments.DismissDialogThenUpdateAction;
import app.ui.fragments.SettingsFragment;
import ratingdialog.ui.LoadingDialog;

/**
 * "View ads" in the CSV premium offer: for five days CSV exports go through an interstitial
 * (setting_premium_csv holds the end), starting with this one.
 */
public final class PremiumOfferListener extends ua.h_2 implements ta.a_2 {
    public final SettingsFragment fragment;

    public PremiumOfferListener(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Context context = this.fragment.requireContext();
        // five days in milliseconds, as the rewarded unlocks
        long timer = 24 * 60 * 60 * 1000 * 5;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("setting_premium_csv", System.currentTimeMillis() + timer).apply();
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        this.fragment.loadingDialog = dialog;
        InterstitialAds.showAd(this.fragment.requireActivity(), new DismissDialogThenUpdateAction(this.fragment),
                new AdLoadingToastAction(this.fragment));
        return ka.g_2.a;
    }
}
