package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FullScreenAdCallback;

import callbacks.OptionAdsCallback;
import kotlin.Unit;

/**
 * Installed by showAd. On dismissal it clears the cache and starts the next load before running
 * the caller's callback.
 */
public final class ShowOnDestroy extends FullScreenAdCallback {
    public final Activity activity;
    public final OptionAdsCallback<Unit> onDismissed;

    public ShowOnDestroy(FragmentActivity activity, OptionAdsCallback onDismissed) {
        this.activity = activity;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onDestroy() {
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadAd(this.activity.getApplicationContext());
        this.onDismissed.invoke();
    }
}
