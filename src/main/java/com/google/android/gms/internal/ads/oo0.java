/*
 * Builds one of four objects on each b() call from the two injected providers, chosen by the
 * switch id given at construction. Ids 0 and 1 produce an eu0, id 2 a u41, and any other id an
 * ln1.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class oo0 implements rv2 {
    public final dw2 b;
    public final dw2 c;
    public final int a;

    public oo0(final yv2 provider1, final yv2 provider2, final int switchId) {
        this.a = switchId;
        this.b = provider1;
        this.c = provider2;
    }

    @Override
    public final Object b() {
        final int switchId = this.a;
        final dw2 second = this.c;
        final dw2 first = this.b;
        switch (switchId) {

            // Any id other than 0, 1 or 2 lands here; first must be a yl1 and the second provider
            // must yield a ScheduledExecutorService, with the Integer read for aq.Wa widened to
            // long.
            default: {
                final Context context = ((ve0) ((yl1) first).a).a();
                final j90 executor = k90.a;
                bb.s0_2.o(executor);
                final xl1 source = new xl1(context, executor);
                final ScheduledExecutorService service = (ScheduledExecutorService) second.b();
                final long flagValue = ((Integer) t4.r.d.c.a(aq.Wa)).intValue();
                return new ln1(source, flagValue, service);
            }
            case 2:
                return new u41(
                    (n41) first.b(),
                    (qe0) second.b()
                );
            // Unlike case 0, this ignores the second provider and always uses k90.a as the
            // executor, after passing it to bb.s0_2.o.
            case 1: {
                final i31 source = (i31) first.b();
                final j90 executor = k90.a;
                bb.s0_2.o(executor);
                return new eu0(source, executor);
            }
            case 0: {
                final zr0 source = (zr0) first.b();
                final Executor executor = (Executor) second.b();
                return new eu0(source, executor);
            }

        }
    }
}
