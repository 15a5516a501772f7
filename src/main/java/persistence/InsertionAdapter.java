package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.query.SqliteStatement;

/**
 * androidx.room.EntityInsertionAdapter under the name the recovered DAO adapters extend: they bind
 * through SqliteStatement. f is insert, g insert of an Iterable, h insertAndReturnId.
 */
public abstract class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new sqlite.query.g_2(statement), entity);
    }

    public final void f(Object entity) { insert(entity); }

    public final void g(Iterable<?> entities) { insert(entities); }

    public final Long h(Object entity) { return insertAndReturnId(entity); }
}
