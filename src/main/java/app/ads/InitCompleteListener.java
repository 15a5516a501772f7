package app.ads;

import adinit.InitializationListener;
import adinit.InitializationStatus;

/**
 * Passed to MobileAds.initialize only as a required listener; the completion status is ignored.
 */
public final class InitCompleteListener implements InitializationListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
