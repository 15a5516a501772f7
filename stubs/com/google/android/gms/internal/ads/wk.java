// Stand-in for a Google Mobile Ads internal app open ad (com.google.android.gms.internal.ads.wk),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class wk {
}
