package app.activitywork;

import android.content.Context;
import android.view.Window;

import androidx.preference.Preference;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;
import com.torvenex.recipecalculatorapp.R;

import app.ads.InterstitialAds;
import ratingdialog.ui.PremiumDialog;
import ratingdialog.ui.LoadingDialog;
import app.ui.fragments.AdLoadingToastAction;
import app.ui.fragments.DismissDialogThenUpdateAction;
import fragments.PremiumOfferListener;
import app.ui.fragments.SettingsFragment;

/**
 * owner's type depends on the callback: SettingsFragment for onPreferenceClick and ta.l_2 for e.
 */
public final class ExportPreferenceClickListener implements androidx.lifecycle.i0_2, Preference.OnPreferenceClickListener {
   public final Object owner;

   public ExportPreferenceClickListener(Object owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      SettingsFragment fragment = (SettingsFragment) this.owner;
      int defaultId = SettingsFragment.DEFAULT_ID;
      ua.g_2.e(fragment, "this$0");
      ua.g_2.e(preference, "it");
      // Past the launch threshold, non-premium users either watch an ad while the CSV trial lasts or get the premium offer.
      if (!fragment.isPremium) {
         Context context = fragment.p0();
         String preferencesName = androidx.preference.f_2.a(context);
         // Below 10 recorded launches, export is free for everyone.
         if (context.getSharedPreferences(preferencesName, 0).getInt("setting_launch_counter", 0) >= 10) {
            Context premiumContext = fragment.p0();
            // A stored time later than now means the CSV trial is still running. In that case an
            // ad is shown before the export.
            if (System.currentTimeMillis() < premiumContext.getSharedPreferences(androidx.preference.f_2.a(premiumContext), 0)
                    .getLong("setting_premium_csv", 0)) {
               LoadingDialog progressDialog = new LoadingDialog(fragment.p0());
               progressDialog.show();
               // The progress dialog is stored on the fragment after it is shown.
               fragment.loadingDialog = progressDialog;
               InterstitialAds ads = InterstitialAds.INSTANCE;
               androidx.fragment.app.FragmentActivity activity = fragment.n0();
               DismissDialogThenUpdateAction dismissAction = new DismissDialogThenUpdateAction(fragment);
               AdLoadingToastAction loadingAction = new AdLoadingToastAction(fragment);
               ads.getClass();
               InterstitialAds.showAd(activity, dismissAction, loadingAction);
               // Returning here skips the direct export below.
               return true;
            }

            PremiumDialog premiumDialog = new PremiumDialog(fragment.p0());
            String title = fragment.P(R.string.export_data_csv);
            ua.g_2.d(title, "getString(R.string.export_data_csv)");
            premiumDialog.showPremiumOffer(title, new PremiumOfferListener(fragment));
            Window window = premiumDialog.getWindow();
            ua.g_2.b(window);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The window is asserted
            // non-null first.
            window.setLayout(-1, -2);
            premiumDialog.show();
            return true;
         }
      }

      // Reached by premium users and by anyone under the launch threshold.
      fragment.exportCsv();
      return true;
   }

   @Override
   public final void e(Object value) {
      ta.l_2 callback = (ta.l_2) this.owner;
      int defaultRecipeId = NewRecipeActivity.defaultRecipeId;
      ua.g_2.e(callback, "$tmp0");
      callback.h(value);
   }
}
