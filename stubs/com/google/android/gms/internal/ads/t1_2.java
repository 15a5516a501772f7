// Stand-in for a Google Mobile Ads internal audio extractor (com.google.android.gms.internal.ads.t1_2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class t1_2 {
    /** The sample rate. */
    public int e;
    /** The number of samples. */
    public long j;
}
