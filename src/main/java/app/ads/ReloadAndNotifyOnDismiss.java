/*
 * Clears the shown interstitial, starts loading the next one with the application context, and
 * then runs the caller's dismissal callback.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAndNotifyOnDismiss extends FullScreenContentCallback {
    public final Activity activity;
    public final Function0<Unit> onDismissed;

    public ReloadAndNotifyOnDismiss(FragmentActivity activity, Function0 onDismissed) {
        this.activity = activity;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared first because InterstitialAds.loadAd skips loading while an ad is still held.
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadAd(this.activity.getApplicationContext());
        this.onDismissed.invoke();
    }
}
