// Stand-in for a Google Mobile Ads internal executor service interface (com.google.android.gms.internal.ads.gb2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public interface gb2 {
    /** Submits the task; the future completes with its result. */
    <V> o8.a_2<V> S(Callable<V> task);
}
