// Stand-in for a Google Mobile Ads internal provider interface (com.google.android.gms.internal.ads.ys1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ys1 {
    Object a_6();
}
