/*
 * Receives the result of a rewarded ad load for MainActivity. A loaded ad is stored on the
 * activity, and if a reward dialog exists and is not yet unlocked, its button is enabled according
 * to isRewardedAdReady and given the view-ad label. A failed load logs the error message and
 * clears the stored ad.
 */
package app.activitywork;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.torvenex.recipecalculatorapp.MainActivity;
import com.torvenex.recipecalculatorapp.R;

import ratingdialog.ui.RewardDialog;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final MainActivity activity;

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        RewardedAd rewardedAd = ad;
        activity.rewardedAd = rewardedAd;
        RewardDialog dialog = activity.rewardDialog;
        if (dialog != null) {
            // The ad is stored before this call, so readiness is evaluated with the new ad in
            // place.
            boolean rewardedAdReady = activity.isRewardedAdReady();
            // Once the dialog is unlocked, its button is left untouched.
            if (!dialog.unlocked) {
                View button = dialog.rewardedAdButton;
                if (button != null) {
                    button.setEnabled(rewardedAdReady);
                }
                // The same rewardedAdButton field serves as the View to enable and as the TextView
                // to relabel.
                TextView buttonText = dialog.rewardedAdButton;
                if (buttonText != null) {
                    buttonText.setText(dialog.mContext.getString(R.string.view_ad));
                }
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("TAG", error.getMessage());
        // No retry is made here, so after a failed load the activity holds no ad.
        activity.rewardedAd = null;
    }

    public RewardedAdLoadHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
