package app.ads;

import android.content.Context;

import androidx.fragment.app.FullScreenAdCallback;

/**
 * Clears the cached retry interstitial on dismissal so that loadAd will fetch another.
 */
public final class RetryReloadOnDestroy extends FullScreenAdCallback {
    public final Context context;

    public RetryReloadOnDestroy(Context context) {
        this.context = context;
    }

    @Override
    public final void onDestroy() {
        RetryInterstitialAds.interstitialAd = null;
        RetryInterstitialAds.loadAd(this.context);
    }
}
