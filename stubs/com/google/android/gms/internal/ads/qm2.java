// Stand-in for a Google Mobile Ads internal Tink marker interface (GMA's copy of Tink) (com.google.android.gms.internal.ads.qm2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface qm2 {
}
