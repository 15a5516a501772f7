package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.query.SqliteStatement;

/**
 * androidx.room.EntityDeletionOrUpdateAdapter under the name the recovered DAO adapters extend:
 * they bind through SqliteStatement. f is handle.
 */
public abstract class DeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public DeletionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new sqlite.query.g_2(statement), entity);
    }

    public final int f(Object entity) { return handle(entity); }
}
