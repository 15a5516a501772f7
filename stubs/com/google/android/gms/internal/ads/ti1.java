// Stand-in for a Google Mobile Ads internal callback interface (com.google.android.gms.internal.ads.ti1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ti1 {
    void e(Object callback);
}
