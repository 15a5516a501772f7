/*
 * Wraps the given gb2: a() always returns 55, and b() passes a new kl1 to its S method.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements yo1 {
    public final gb2 a;

    public ll1(j90 executor) {
        this.a = executor;
    }

    @Override
    public final int a() {
        return 55;
    }

    @Override
    public final o8.a_2 b() {
        final kl1 kl1 = new kl1();
        return this.a.S(kl1);
    }
}
