/*
 * Decides what a click on the PDF export preference does. Premium users, and anyone whose stored
 * launch counter is below 10, get exportPdf at once. Otherwise the stored setting_premium_pdf time
 * picks the path. Before that time, a loading dialog is saved into the fragment's loadingDialog
 * and an interstitial ad is shown, and DismissDialogThenRefreshAction and AdLoadingToastAction
 * each close that dialog. At or after that time, a premium offer dialog is shown instead.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.torvenex.recipecalculatorapp.R;

import app.ads.InterstitialAds;
import ratingdialog.ui.LoadingDialog;
import ratingdialog.ui.PremiumDialog;

/**
 * owner is cast to SettingsFragment for clicks. Using
 * an owner in the wrong role fails with ClassCastException.
 */
public final class ExportPdfPreferenceHandler implements Preference.OnPreferenceClickListener {
    public final Object owner;

    public ExportPdfPreferenceHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settings = (SettingsFragment) this.owner;
        ua.g_2.e(settings, "this$0");
        ua.g_2.e(preference, "it");
        if (!settings.isPremium) {
            Context context = settings.requireContext();
            SharedPreferences preferences = context.getSharedPreferences(androidx.preference.f_2.a(context), 0);
            // Example: a counter of 9 falls through to exportPdf below, while 10 or more takes the
            // gated path. A missing counter reads as 0.
            if (preferences.getInt("setting_launch_counter", 0) >= 10) {
                Context context2 = settings.requireContext();
                SharedPreferences preferences2 = context2.getSharedPreferences(androidx.preference.f_2.a(context2), 0);
                // An unset time reads as 0, and the clock is not below 0, so with no stored value
                // the premium offer is shown.
                boolean beforeStoredTime = System.currentTimeMillis() < preferences2.getLong("setting_premium_pdf", 0);
                if (beforeStoredTime) {
                    LoadingDialog dialog = new LoadingDialog(settings.requireContext());
                    dialog.show();
                    // Stored before the ad starts, so both actions passed below can find the
                    // dialog and dismiss it.
                    settings.loadingDialog = dialog;
                    InterstitialAds adLoader = InterstitialAds.INSTANCE;
                    FragmentActivity activity = settings.requireActivity();
                    DismissDialogThenRefreshAction onSuccess = new DismissDialogThenRefreshAction(settings);
                    AdLoadingToastAction onFailure = new AdLoadingToastAction(settings);
                    adLoader.getClass();
                    InterstitialAds.showAd(activity, onSuccess, onFailure);
                } else {
                    PremiumDialog dialog2 = new PremiumDialog(settings.requireContext());
                    String title = settings.getString(R.string.export_data_pdf);
                    ua.g_2.d(title, "getString(R.string.export_data_pdf)");
                    dialog2.showPremiumOffer(title, new PdfOfferAction(settings));
                    Window window = dialog2.getWindow();
                    ua.g_2.b(window);
                    // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), set before the dialog
                    // is shown.
                    window.setLayout(-1, -2);
                    dialog2.show();
                }
                // The click is reported as handled without exporting here; on the ad path,
                // DismissDialogThenRefreshAction is the action that runs exportPdf.
                return true;
            }
        }
        settings.exportPdf();
        return true;
    }
}
