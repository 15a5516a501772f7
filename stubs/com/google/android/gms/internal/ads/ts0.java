// Stand-in for a Google Mobile Ads internal listener dispatch interface (com.google.android.gms.internal.ads.ts0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ts0 {
    /** Hands the event on to the listener. */
    void d(Object listener);
}
