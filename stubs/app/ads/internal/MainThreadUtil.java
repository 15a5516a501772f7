// Stand-in for Google Mobile Ads' main-thread utilities: the handler of the main looper.
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {}
}
