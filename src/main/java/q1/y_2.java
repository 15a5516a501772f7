package q1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase under the name the recovered database code extends. The abstract
 * members are the generated database's overrides under their short names; fields e, a and g are
 * the invalidation tracker, the open database and the registered callbacks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class y_2 extends persistence.SupportDatabase {
    /** getInvalidationTracker() */
    public final o_2 e;

    /** mDatabase, as handed over when the database opens (see l) */
    public v1.c_2 a;

    /** mCallbacks */
    public List<b_2> g;

    public y_2() {
        super();
        this.e = (o_2) getInvalidationTracker();
    }

    /** beginTransaction */
    public final void c() { beginTransaction(); }

    /** setTransactionSuccessful */
    public final void p() { setTransactionSuccessful(); }

    /** endTransaction */
    public final void k() { endTransaction(); }

    /** assertNotSuspendingTransaction */
    public final void b() { assertNotSuspendingTransaction(); }

    /** internalInitInvalidationTracker; also sets mDatabase to the database just stored in a */
    public final void l(v1.c_2 db) {
        mDatabase = db.a;
        internalInitInvalidationTracker(db.a);
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.g = (List) mCallbacks;
    }

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> i();

    /** createInvalidationTracker */
    public abstract o_2 d();

    /** createOpenHelper */
    public abstract sqlite.query.d_2 e(h_2 configuration);

    /** getAutoMigrations */
    public abstract List<r1.a_2> f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set<Class<? extends androidx.activity.m_2>> h();

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return i(); }

    @Override
    protected final InvalidationTracker createInvalidationTracker() { return d(); }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new h_2(configuration)).a;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return (List) f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return (Set) h(); }

    /** RoomDatabase.Callback: a is onCreate, b onDestructiveMigration, c onOpen. */
    public abstract static class b_2 extends RoomDatabase.Callback {
        public void a(v1.c_2 db) {}

        public void b(v1.c_2 db) {}

        public void c(v1.c_2 db) {}

        @Override
        public final void onCreate(SupportSQLiteDatabase db) { a(new v1.c_2(db)); }

        @Override
        public final void onDestructiveMigration(SupportSQLiteDatabase db) { b(new v1.c_2(db)); }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) { c(new v1.c_2(db)); }
    }
}
