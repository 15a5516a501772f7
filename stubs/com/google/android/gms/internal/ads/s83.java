// Stand-in for a Google Mobile Ads internal context-bound component (com.google.android.gms.internal.ads.s83),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class s83 {
    public final android.content.Context context;

    public s83(android.content.Context context) {
        this.context = context;
    }
}
