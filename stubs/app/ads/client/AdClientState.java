// Stand-in for Google Mobile Ads' process-wide client state (the internal MobileAds state), which
// holds the global request settings.
package app.ads.client;

import app.ads.config.AdRequestSettings;

public final class AdClientState {
    private static final AdClientState INSTANCE = new AdClientState();

    public AdRequestSettings requestSettings = new AdRequestSettings();

    private AdClientState() {}

    public static AdClientState getInstance() {
        return INSTANCE;
    }
}
