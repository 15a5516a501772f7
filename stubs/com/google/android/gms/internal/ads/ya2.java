// Stand-in for a Google Mobile Ads internal provider interface (com.google.android.gms.internal.ads.ya2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ya2 {
    Object a_6();
}
