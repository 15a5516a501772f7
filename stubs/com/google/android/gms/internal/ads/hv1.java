// Stand-in for a Google Mobile Ads internal exception reporter (com.google.android.gms.internal.ads.hv1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import app.ads.client.AdError;
import app.ads.util.AdLog;

public final class hv1 {
    private hv1() {}

    /** Reports an exception raised at where, when it comes from the ads SDK itself. */
    public static void b(String domain, String where, Throwable e) {
        if (AdError.SDK_DOMAIN.equals(domain)) {
            AdLog.warn(where, e);
        }
    }
}
