// Stand-in for a Google Mobile Ads banner loader (com.google.android.gms.internal.ads.ge1), with the
// members the recovered classes use: a is the ad whose error mapper (c) turns a failure into an ad
// error, d hears the failure.
package com.google.android.gms.internal.ads;

import app.ads.client.AdError;

public class ge1 {
    public final Ad a;
    public final AdFailureListener d;

    public ge1(Ad a, AdFailureListener d) {
        this.a = a;
        this.d = d;
    }

    public interface Ad {
        ErrorMapper c();
    }

    public interface ErrorMapper {
        AdError a(Throwable e);
    }
}
