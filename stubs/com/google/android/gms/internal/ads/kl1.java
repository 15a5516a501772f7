// Stand-in for a Google Mobile Ads internal signal task (com.google.android.gms.internal.ads.kl1),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Builds the values of signal 55; none are known here, so the bundle stays empty. */
public class kl1 implements Callable<Bundle> {
    @Override
    public Bundle call() {
        return new Bundle();
    }
}
