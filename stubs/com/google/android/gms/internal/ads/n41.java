// Stand-in for a Google Mobile Ads internal ad component (com.google.android.gms.internal.ads.n41),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface n41 {
}
