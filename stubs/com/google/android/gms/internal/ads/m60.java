// Stand-in for a Google Mobile Ads internal mediation native ad mapper (com.google.android.gms.internal.ads.m60),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface m60 {
}
