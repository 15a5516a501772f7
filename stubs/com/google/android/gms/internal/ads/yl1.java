// Stand-in for a Google Mobile Ads internal provider of the context-bound signal source (a holds the context) (com.google.android.gms.internal.ads.yl1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class yl1 implements dw2 {
    public final Object a;

    public yl1(ve0 context) {
        this.a = context;
    }

    @Override
    public Object b() {
        return new xl1(((ve0) a).a(), k90.a);
    }
}
