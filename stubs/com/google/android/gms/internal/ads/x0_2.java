// Stand-in for a Google Mobile Ads internal seek map interface (com.google.android.gms.internal.ads.x0_2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface x0_2 {
    /** The sample index at the time in microseconds. */
    long f(long timeUs);
}
