// Stand-in for a Google Mobile Ads internal R8-merged lambda; kind picks its role (com.google.android.gms.internal.ads.ll0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class ll0 {
    public final int kind;

    public ll0(int kind) {
        this.kind = kind;
    }
}
