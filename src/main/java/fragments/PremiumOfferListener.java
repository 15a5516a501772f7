package fragments;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.activitywork.ExportPreferenceClickListener;
import app.ui.fragments.SettingsFragment;

/**
 * "View ads" in the CSV premium offer: for five days CSV exports go through an interstitial
 * (setting_premium_csv holds the end), starting with this one through the CSV preference's own
 * ad path.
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
        new ExportPreferenceClickListener(this.fragment).onPreferenceClick(this.fragment.findPreference("setting_export_csv"));
        return ka.g_2.a;
    }
}
