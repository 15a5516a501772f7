// Stand-in for a Google Mobile Ads video player (com.google.android.gms.internal.ads.ka0): x is
// its progress ticker.
package com.google.android.gms.internal.ads;

public class ka0 implements fa0 {
    public final xa0 x = new xa0();
}
