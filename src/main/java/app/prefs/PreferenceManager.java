package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * androidx.preference.PreferenceManager with getDefaultSharedPreferencesName(Context) public, as the
 * recovered code calls it (private in androidx.preference 1.2.1). Everything else is the real class.
 */
public class PreferenceManager extends androidx.preference.PreferenceManager {
    public PreferenceManager(Context context) {
        super(context);
    }

    /** The name of the default preferences file, as androidx.preference names it. */
    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
