// Stand-in for a Google Mobile Ads internal signal source (com.google.android.gms.internal.ads.i31),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface i31 {
}
