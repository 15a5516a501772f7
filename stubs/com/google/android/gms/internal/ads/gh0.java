// Stand-in for a Google Mobile Ads internal R8-merged lambda; kind picks its role (com.google.android.gms.internal.ads.gh0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class gh0 {
    public final int kind;

    public gh0(int kind) {
        this.kind = kind;
    }
}
