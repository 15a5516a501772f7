// Stand-in for a Google Mobile Ads internal instance provider (Dagger's InstanceFactory as GMA bundles it) (com.google.android.gms.internal.ads.yv2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class yv2 implements dw2 {
    private final Object instance;

    public yv2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b() {
        return instance;
    }
}
