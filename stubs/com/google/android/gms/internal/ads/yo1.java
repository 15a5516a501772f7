// Stand-in for a Google Mobile Ads internal signal source interface (com.google.android.gms.internal.ads.yo1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface yo1 {
    /** The id of the signal. */
    int a();

    /** The future of the signal's values. */
    o8.a_2 b();
}
