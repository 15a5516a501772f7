// Stand-in for a Google Mobile Ads internal signal source (com.google.android.gms.internal.ads.zr0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface zr0 {
}
