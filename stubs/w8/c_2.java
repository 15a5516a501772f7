// Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger (not served here) under its R8 name:
// it logs through the Crashlytics-origin logger a, waiting for each event in the time unit b.
package w8;

import com.google.android.gms.internal.ads.eg;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final eg a;
    public final TimeUnit b;

    public c_2(eg logger, TimeUnit unit) {
        this.a = logger;
        this.b = unit;
    }
}
