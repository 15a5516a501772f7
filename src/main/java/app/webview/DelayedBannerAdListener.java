/*
 * Routes callbacks from several interfaces to one owner object. Each method casts the owner, or
 * its argument, to the type it needs, so the owner's class must match the methods actually called.
 */
package app.webview;

import com.google.android.gms.internal.ads.a03;
import com.google.android.gms.internal.ads.aq1;
import com.google.android.gms.internal.ads.ge1;
import com.google.android.gms.internal.ads.h52;
import com.google.android.gms.internal.ads.hv1;
import com.google.android.gms.internal.ads.ik0;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.qy2;
import com.google.android.gms.internal.ads.ya2;

import app.ads.client.AdError;

public final class DelayedBannerAdListener implements je0, ya2, h52, aq1 {
    public final Object owner;

    @Override
    public final void h(Throwable e) {
        Object owner = this.owner;
        // The failure is turned into an AdError through the owner, handed on through the owner's d
        // field, and then logged with its domain and a fixed tag.
        AdError adError = ((ge1) owner).a.c().a(e);
        ((ge1) owner).d.y(adError);
        hv1.b(adError.domain, "DelayedBannerAd.onFailure", e);
    }

    public DelayedBannerAdListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object a_6() {
        return (qy2) this.owner;
    }

    @Override
    public final void a() {
        ((l90) this.owner).c();
    }

    @Override
    public final void d(Object ad) {
        // The result is only type-checked; it is not used further.
        a03 result = (a03) ad;
    }

    @Override
    public final void e(Object listener) {
        ((ik0) listener).a();
    }
}
