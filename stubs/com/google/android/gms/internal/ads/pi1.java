// Stand-in for a Google Mobile Ads internal ad loader (com.google.android.gms.internal.ads.pi1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class pi1 {
    /** The callback of the current load, if any; guarded by this object. */
    public cv0 C;
}
