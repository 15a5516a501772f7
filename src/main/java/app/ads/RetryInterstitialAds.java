/*
 * Holds one interstitial ad in a static field and reloads it with growing delays on failure.
 * loadAd requests an ad only when none is held. A failure schedules RetryLoadRunnable on the main
 * looper after retryDelayMs. A success attaches RetryReloadOnDismiss, so closing the ad clears it
 * and loads another. showAd only displays the held ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class RetryInterstitialAds {

    public static final RetryInterstitialAds INSTANCE = new RetryInterstitialAds();
    public static final boolean enabled = true;

    public static InterstitialAd interstitialAd;
    /**
     * Doubled after each failed load and not reset when a load succeeds, so a failure after a
     * success waits at the grown delay.
     */
    public static long retryDelayMs = 1000L;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final String TAG = RetryInterstitialAds.class.getSimpleName();

    public static void loadAd(Context context) {
        if (enabled && interstitialAd == null) {
            InterstitialAd.load(context, "YOUR_RETRY_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    Log.d(RetryInterstitialAds.TAG, adError.toString());
                    RetryInterstitialAds.interstitialAd = null;
                    // Waits run 1000, 2000, 4000 up to 512000 ms for the first ten failures; from
                    // the eleventh on the wait stays 900000 ms, since doubling 512000 gives
                    // 1024000 and the cap applies.
                    RetryInterstitialAds.handler.postDelayed(new RetryLoadRunnable(context), RetryInterstitialAds.retryDelayMs);
                    // exponential backoff, capped at 15 minutes
                    RetryInterstitialAds.retryDelayMs = Math.min(RetryInterstitialAds.retryDelayMs * 2, 900000L);
                }

                @Override
                public final void onAdLoaded(Object loaded) {
                    InterstitialAd loadedAd = (InterstitialAd) loaded;
                    Log.d(RetryInterstitialAds.TAG, "Ad was loaded.");
                    RetryInterstitialAds.interstitialAd = loadedAd;
                    loadedAd.setContentCallback(new RetryReloadOnDismiss(context));
                }
            });
        }
    }

    public static void showAd(Activity activity) {
        if (!enabled) {
            return;
        }
        InterstitialAd currentAd = interstitialAd;
        if (currentAd != null) {
            // The ad is not cleared here; RetryReloadOnDismiss clears it after dismissal.
            currentAd.show(activity);
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }
    }
}
