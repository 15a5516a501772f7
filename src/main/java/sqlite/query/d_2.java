/*
 * Thin holders around the SQLite open-helper types. d_2 carries a helper, b_2 builds a helper
 * Configuration from its five values, and c_2 keeps a Factory whose b turns a b_2 into a new d_2,
 * which is how the factory from Room's configuration creates the helper the database code returns.
 */
package sqlite.query;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite.db.SupportSQLiteOpenHelper under the name the recovered database code returns. */
public final class d_2 {
    public final SupportSQLiteOpenHelper a;

    public d_2(SupportSQLiteOpenHelper helper) {
        this.a = helper;
    }

    /** SupportSQLiteOpenHelper.Configuration */
    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration a;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.a = new SupportSQLiteOpenHelper.Configuration(context, name, callback,
                    useNoBackupDirectory, allowDataLossOnRecovery);
        }
    }

    /** SupportSQLiteOpenHelper.Factory: b is create. */
    public static final class c_2 {
        public final SupportSQLiteOpenHelper.Factory a;

        public c_2(SupportSQLiteOpenHelper.Factory factory) {
            this.a = factory;
        }

        /**
         * Unwraps the configuration, lets the factory create the helper, then wraps that helper in
         * a new d_2.
         */
        public final d_2 b(b_2 configuration) { return new d_2(a.create(configuration.a)); }
    }
}
