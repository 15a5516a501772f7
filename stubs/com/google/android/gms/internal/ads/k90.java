// Stand-in for a Google Mobile Ads internal holder of the shared background executor (com.google.android.gms.internal.ads.k90),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class k90 {
    /** The background executor the ads internals share. */
    public static final j90 a = new j90(Executors.newCachedThreadPool());

    private k90() {}
}
