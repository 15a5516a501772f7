// Stand-in for the progress ticker of a Google Mobile Ads video player
// (com.google.android.gms.internal.ads.xa0): u tells it is stopped. The progress it reports belongs
// to ad internals that no part of the app starts, so a tick does nothing.
package com.google.android.gms.internal.ads;

public class xa0 implements Runnable {
    public boolean u = true;

    @Override
    public void run() {
    }
}
