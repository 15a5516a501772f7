/*
 * Holds one log tag, built once at class load by WorkManager's Logger.tagWithPrefix.
 */
package constraints.worker;

import androidx.work.Logger;

public final class LogTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = tagWithPrefix;
    }
}
