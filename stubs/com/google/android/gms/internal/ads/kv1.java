// Stand-in for the Google Mobile Ads helper (com.google.android.gms.internal.ads.kv1) that builds an
// internal ad error from a code.
package com.google.android.gms.internal.ads;

import app.ads.client.AdError;

public final class kv1 {
    private kv1() {}

    /** An SDK error with the code; its message is the given one or the cause's. */
    public static AdError d(int code, String message, AdError cause) {
        if (message == null && cause != null) {
            message = cause.message;
        }
        return new AdError(code, message, AdError.SDK_DOMAIN);
    }
}
