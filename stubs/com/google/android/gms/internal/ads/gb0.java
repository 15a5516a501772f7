// Stand-in for a Google Mobile Ads video view (com.google.android.gms.internal.ads.gb0): y is its
// player, if any.
package com.google.android.gms.internal.ads;

public class gb0 {
    public fa0 y;
}
