// Stand-in for a Google Mobile Ads internal protobuf extension registry (com.google.android.gms.internal.ads.zn2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class zn2 {
    /** The empty registry. */
    public static final zn2 c = new zn2();

    private zn2() {}
}
