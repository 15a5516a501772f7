// Stand-in for Google Mobile Ads' client logger, which writes under the tag "Ads".
package app.ads.util;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {}

    public static void warn(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
