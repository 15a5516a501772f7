// Stand-in for a Google Mobile Ads internal context holder (com.google.android.gms.internal.ads.ve0),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ve0 {
    private final Context context;

    public ve0(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
