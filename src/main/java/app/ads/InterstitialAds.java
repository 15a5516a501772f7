/*
 * Keeps at most one loaded interstitial ad in a static field and shows it on demand. loadAd
 * requests an ad only when none is held. A load failure calls loadAd again at once. A loaded ad
 * gets ReloadOnDismiss, so closing it clears the field and loads the next one. showAd swaps that
 * callback for ReloadAndNotifyOnDismiss so the caller also hears about the dismissal.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAds {

    public static final InterstitialAds INSTANCE = new InterstitialAds();
    public static final boolean enabled = true;

    public static final String TAG = InterstitialAds.class.getSimpleName();

    public static InterstitialAd interstitialAd;

    public static void loadAd(Context context) {
        // The null check keeps a second request from starting while an ad is held, so callers that
        // want a reload must clear the field first.
        if (enabled && interstitialAd == null) {
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    Log.d(InterstitialAds.TAG, adError.toString());
                    InterstitialAds.interstitialAd = null;
                    InterstitialAds.loadAd(context);
                }

                @Override
                public final void onAdLoaded(Object loaded) {
                    InterstitialAd loadedAd = (InterstitialAd) loaded;
                    Log.d(InterstitialAds.TAG, "Ad was loaded.");
                    InterstitialAds.interstitialAd = loadedAd;
                    loadedAd.setContentCallback(new ReloadOnDismiss(context));
                }
            });
        }
    }

    public static void showAd(FragmentActivity activity, Function0 dismissListener, Function0 failListener) {
        // With no ad, failListener runs and the method still goes on to log that the ad was not
        // ready.
        if (interstitialAd == null) {
            failListener.invoke();
        }
        if (enabled) {
            InterstitialAd currentAd = interstitialAd;
            if (currentAd != null) {
                currentAd.show(activity);
                InterstitialAd shownAd = interstitialAd;
                if (shownAd != null) {
                    shownAd.setContentCallback(new ReloadAndNotifyOnDismiss(activity, dismissListener));
                    return;
                }
                return;
            }
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }
    }
}
