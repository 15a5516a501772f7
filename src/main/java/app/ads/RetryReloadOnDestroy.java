package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the cached retry interstitial on dismissal so that loadAd will fetch another.
 */
public final class RetryReloadOnDestroy extends FullScreenContentCallback {
    public final Context context;

    public RetryReloadOnDestroy(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RetryInterstitialAds.interstitialAd = null;
        RetryInterstitialAds.loadAd(this.context);
    }
}
