// Stand-in for a Google Mobile Ads internal listener (com.google.android.gms.internal.ads.ot0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ot0 {
    void c();
}
