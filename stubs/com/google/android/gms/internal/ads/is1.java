// Stand-in for a Google Mobile Ads task (com.google.android.gms.internal.ads.is1): q is the executor
// it is run on.
package com.google.android.gms.internal.ads;

public class is1 {
    public final j90 q;

    public is1(j90 q) {
        this.q = q;
    }
}
