// Stand-in for a Google Mobile Ads internal custom template ad (com.google.android.gms.internal.ads.ot),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface ot {
}
