package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.query.SqliteStatement;

/**
 * androidx.room.SharedSQLiteStatement under the name the recovered DAO code reads it by: acquire
 * and release hand the pooled statement out as a SqliteStatement.
 */
public abstract class StatementPool {
    private final SharedSQLiteStatement pool;

    public StatementPool(RoomDatabase database) {
        this.pool = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return StatementPool.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public SqliteStatement acquire() { return new u1.g_2(pool.acquire()); }

    public void release(SqliteStatement statement) { pool.release(((sqlite.query.g_2) statement).a); }
}
