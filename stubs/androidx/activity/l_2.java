// Stand-in for Firebase Crashlytics' Logger (not served here), which R8 merged into this androidx.activity
// name: P is the shared logger, j(message) logs at debug level and n(message, error) a warning, under
// the tag "FirebaseCrashlytics".
package androidx.activity;

import android.util.Log;

public final class l_2 {
    public static final l_2 P = new l_2();

    public void j(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void n(String message, Throwable error) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, error);
        }
    }
}
