/*
 * Receives the Mobile Ads initialization-complete callback and ignores the status, so completion
 * starts no further work.
 */
package app.activitywork;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Nothing to do.
    }
}
