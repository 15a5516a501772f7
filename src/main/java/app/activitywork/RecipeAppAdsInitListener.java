package app.activitywork;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.torvenex.recipecalculatorapp.RecipeApp;

/**
 * Mobile Ads initialization listener that accepts the status without acting on it.
 */
public final class RecipeAppAdsInitListener implements OnInitializationCompleteListener {
    public RecipeAppAdsInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = RecipeApp.INITIAL_STATE;
    }
}
