// Stand-in for a Google Mobile Ads internal callback interface (com.google.android.gms.internal.ads.aq1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface aq1 {
    void a();

    void e(Object listener);
}
