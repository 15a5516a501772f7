package q1;

import androidx.room.RoomDatabase;

/**
 * androidx.room.SharedSQLiteStatement as the recovered code extends it: c is createQuery, a
 * acquire, d release.
 */
public abstract class f0_2 extends persistence.StatementPool {
    public f0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    public final String createQuery() { return c(); }

    public final u1.g_2 a() { return (u1.g_2) acquire(); }

    public final void d(u1.g_2 statement) { release(statement); }
}
