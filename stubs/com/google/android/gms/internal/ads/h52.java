// Stand-in for a Google Mobile Ads internal callback interface (com.google.android.gms.internal.ads.h52),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface h52 {
    void d(Object result);
}
