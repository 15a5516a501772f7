// Stand-in for a Google Mobile Ads internal ad component (com.google.android.gms.internal.ads.qy2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class qy2 {
}
