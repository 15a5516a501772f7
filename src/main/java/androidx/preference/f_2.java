package androidx.preference;

import android.content.Context;

/**
 * Static helper the recovered code calls under a merged name: a is
 * androidx.preference.PreferenceManager.getDefaultSharedPreferencesName(Context), reached through
 * app.prefs.PreferenceManager because the library keeps it private.
 */
public final class f_2 {
    private f_2() {}

    /** PreferenceManager.getDefaultSharedPreferencesName */
    public static String a(Context context) {
        return app.prefs.PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
