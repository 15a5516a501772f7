package app.ads;

import android.content.Context;

import androidx.fragment.app.FullScreenAdCallback;

public final class ReloadOnDestroy extends FullScreenAdCallback {
    public final Context context;

    public ReloadOnDestroy(Context context) {
        this.context = context;
    }

    @Override
    public final void onDestroy() {
        // Cleared first because loadAd only requests a new ad while none is cached.
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadAd(this.context);
    }
}
