/*
 * Adapts Room's RoomOpenHelper so the database code works with its own wrapper v1.c_2 rather than
 * SupportSQLiteDatabase. Each Delegate callback Room makes wraps the database in a new v1.c_2 and
 * forwards it to a short abstract method. Schema validation answers with b_2, which only reorders
 * the ValidationResult constructor arguments. The constructor unwraps h_2 so Room gets its own
 * DatabaseConfiguration.
 */
package q1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.RoomOpenHelper under the name the recovered database code builds. */
public final class z_2 extends RoomOpenHelper {
    public z_2(h_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        // Room is handed the DatabaseConfiguration held inside h_2, not the h_2 itself.
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate: a is createAllTables, b dropAllTables, c onCreate, d onOpen,
     * e onPostMigrate, f onPreMigrate, g onValidateSchema.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            // The schema version is passed straight on to Room's Delegate.
            super(version);
        }

        public abstract void a(v1.c_2 db);

        public abstract void b(v1.c_2 db);

        public abstract void c(v1.c_2 db);

        public abstract void d(v1.c_2 db);

        public abstract void e();

        public abstract void f(v1.c_2 db);

        public abstract b_2 g(v1.c_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) { a(new v1.c_2(db)); }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) { b(new v1.c_2(db)); }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) { c(new v1.c_2(db)); }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) { d(new v1.c_2(db)); }

        /**
         * e takes no argument, so the database Room passes to onPostMigrate is not forwarded.
         */
        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) { e(); }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) { f(new v1.c_2(db)); }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // The returned b_2 is itself a ValidationResult, so Room reads isValid and the message
            // directly from it.
            return g(new v1.c_2(db));
        }
    }

    /** RoomOpenHelper.ValidationResult, taking the message first: new b_2(expectedFoundMsg, isValid). */
    public static final class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            // The order is swapped here: b_2 takes the message first, ValidationResult takes
            // isValid first.
            super(isValid, expectedFoundMsg);
        }
    }
}
