// Stand-in for a Google Mobile Ads internal mediation reward item (com.google.android.gms.internal.ads.j60),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface j60 {
}
