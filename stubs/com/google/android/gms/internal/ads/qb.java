// Stand-in for a Google Mobile Ads internal release interface (com.google.android.gms.internal.ads.qb),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface qb {
    void a_7();
}
