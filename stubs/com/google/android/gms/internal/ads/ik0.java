// Stand-in for a Google Mobile Ads internal listener interface (com.google.android.gms.internal.ads.ik0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ik0 {
    void a();
}
