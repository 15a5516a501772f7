// Stand-in for a Google Mobile Ads internal signal source that gives up after a timeout (com.google.android.gms.internal.ads.ln1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class ln1 {
    public final xl1 source;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public ln1(xl1 source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }
}
