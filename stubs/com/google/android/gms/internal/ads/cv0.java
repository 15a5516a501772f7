// Stand-in for a Google Mobile Ads internal callback interface (com.google.android.gms.internal.ads.cv0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface cv0 {
    void a();
}
