/*
 * Handles full-screen events of a rewarded ad shown by MainActivity. A dismissal clears the
 * activity's stored ad and requests a fresh one, and RewardedAdLoadHandler receives the result. A
 * failed show only clears the ad. A successful show is only logged.
 */
package app.activitywork;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.torvenex.recipecalculatorapp.MainActivity;

public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    /**
     * After dismissal the used ad is dropped and a new one requested. RewardedAdLoadHandler
     * stores it when it arrives.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad was dismissed.");
        // Between this point and the next onAdLoaded the activity holds no ad.
        activity.rewardedAd = null;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        String id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        RewardedAd.load(activity, id, new AdRequest(requestBuilder), new RewardedAdLoadHandler(activity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "Ad failed to show.");
        // No new load is requested here, so after a failed show the activity has no ad until
        // another load stores one.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    public RewardedAdContentCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
