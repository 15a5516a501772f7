// Stand-in for a Google Mobile Ads internal loaded ad (com.google.android.gms.internal.ads.a03),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class a03 {
}
