/*
 * Content callback for ads loaded by RetryInterstitialAds: on dismissal it clears the held ad so
 * that the following loadAd call fetches a new one.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RetryReloadOnDismiss extends FullScreenContentCallback {
    public final Context context;

    public RetryReloadOnDismiss(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RetryInterstitialAds.interstitialAd = null;
        RetryInterstitialAds.loadAd(this.context);
    }
}
