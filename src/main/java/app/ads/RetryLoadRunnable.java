/*
 * Runnable posted by RetryInterstitialAds after a load failure; it retries loadAd, which does
 * nothing if an ad is already held.
 */
package app.ads;

import android.content.Context;

public final class RetryLoadRunnable implements Runnable {
    public final Context context;

    public RetryLoadRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        RetryInterstitialAds.loadAd(context);
    }
}
