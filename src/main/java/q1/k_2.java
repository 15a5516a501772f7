package q1;

import androidx.room.RoomDatabase;

import sqlite.query.SqliteStatement;
import sqlite.query.g_2;

/** androidx.room.EntityInsertionAdapter as the recovered code extends it: c is createQuery, e bind. */
public abstract class k_2 extends persistence.InsertionAdapter {
    public k_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(g_2 statement, Object entity);

    @Override
    public final String createQuery() { return c(); }

    @Override
    public final void bind(SqliteStatement statement, Object entity) { e((g_2) statement, entity); }
}
