// Stand-in for a Google Mobile Ads ad loader task (com.google.android.gms.internal.ads.yi1): d is the
// load it belongs to, whose c is told when the load fails.
package com.google.android.gms.internal.ads;

public class yi1 {
    public final Load d;

    public yi1(Load d) {
        this.d = d;
    }

    /** A load: c hears its failure. */
    public static class Load {
        public final AdFailureListener c;

        public Load(AdFailureListener c) {
            this.c = c;
        }
    }
}
