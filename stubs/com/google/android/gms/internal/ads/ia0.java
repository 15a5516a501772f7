// Stand-in for a Google Mobile Ads runnable (com.google.android.gms.internal.ads.ia0) that R8 merged
// from several: kind picks the task it runs on target. Those tasks belong to ad internals that no
// part of the app starts, so none is run.
package com.google.android.gms.internal.ads;

public final class ia0 implements Runnable {
    public final int kind;
    public final Object target;

    public ia0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
