package app.activitywork;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.torvenex.recipecalculatorapp.PremiumActivity;

/**
 * Mobile Ads initialization listener that accepts the status without acting on it.
 */
public final class PremiumAdsInitListener implements OnInitializationCompleteListener {
    public PremiumAdsInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = PremiumActivity.INITIAL_STATE;
    }
}
