/*
 * Interface for a SQLite database handle: transactions, raw SQL, compiled statements, and cursor
 * queries built from SqlQuery objects, one of them taking a CancellationSignal. It is released
 * through Closeable.
 */
package sqlite.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    public void beginTransaction();

    public void beginTransactionNonExclusive();

    public void execSQL(String sql);

    public Cursor query(SqlQuery query, CancellationSignal cancellationSignal);


    public boolean isOpen();

    public boolean inTransaction();

    public SqliteStatement compileStatement(String sql);

    public void setTransactionSuccessful();

    public void endTransaction();

    public boolean yieldIfContendedSafely();

    public Cursor query(SqlQuery sqLiteQuery);

}
