package app.ui.fragments;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * "View ads" in the PDF premium offer: for five days PDF exports go through an interstitial
 * (setting_premium_pdf holds the end), starting with this one through the PDF preference's own
 * ad path.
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
        new ExportPdfPreferenceHandler(this.fragment).onPreferenceClick(this.fragment.findPreference("setting_export_pdf"));
        return ka.g_2.a;
    }
}
