// Stand-in for a Google Mobile Ads internal signal source built from a context (com.google.android.gms.internal.ads.xl1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class xl1 {
    public final Context context;
    public final j90 executor;

    public xl1(Context context, j90 executor) {
        this.context = context;
        this.executor = executor;
    }
}
