// Stand-in for a Google Mobile Ads internal task interface (com.google.android.gms.internal.ads.o90),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface o90 {
    void a();
}
