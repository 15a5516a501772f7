// Stand-in for a Google Mobile Ads internal signal source run on an executor (com.google.android.gms.internal.ads.eu0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class eu0 {
    public final Object source;
    public final Executor executor;

    public eu0(Object source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
