/*
 * Content callback set on each newly loaded interstitial: when the ad is closed it clears the held
 * ad, so that loadAd fetches a replacement.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ReloadOnDismiss extends FullScreenContentCallback {
    public final Context context;

    public ReloadOnDismiss(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadAd(this.context);
    }
}
