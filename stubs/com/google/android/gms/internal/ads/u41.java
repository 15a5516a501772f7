// Stand-in for a Google Mobile Ads internal ad component built from two others (com.google.android.gms.internal.ads.u41),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class u41 {
    public final n41 first;
    public final qe0 second;

    public u41(n41 first, qe0 second) {
        this.first = first;
        this.second = second;
    }
}
