// Stand-in for Google Mobile Ads' registry of client helpers (the internal client API registry).
package app.ads.client;

import app.ads.util.ClientUtil;

public final class AdClientRegistry {
    public static final AdClientRegistry current = new AdClientRegistry();

    public final ClientUtil clientUtil = new ClientUtil();

    private AdClientRegistry() {}
}
