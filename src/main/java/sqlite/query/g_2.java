package sqlite.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under the name the recovered DAO adapters bind through:
 * u is bindLong, y bindString, D bindDouble, H bindNull, j executeUpdateDelete. Like SqliteStatement,
 * y and D take the value before the index.
 */
public class g_2 implements SqliteStatement {
    public final SupportSQLiteStatement a;

    public g_2(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    public final void u(int index, long value) { a.bindLong(index, value); }

    public final void y(String value, int index) { a.bindString(index, value); }

    public final void D(double value, int index) { a.bindDouble(index, value); }

    public final void H(int index) { a.bindNull(index); }

    public final int j() { return a.executeUpdateDelete(); }

    @Override
    public final void bindNull(int index) { a.bindNull(index); }

    @Override
    public final void bindLong(int index, long value) { a.bindLong(index, value); }

    @Override
    public final void bindDouble(double value, int index) { a.bindDouble(index, value); }

    @Override
    public final void bindBlob(int index, byte[] value) { a.bindBlob(index, value); }

    @Override
    public final void bindText(String value, int index) { a.bindString(index, value); }

    @Override
    public final long getLastInsertRowId() { return a.executeInsert(); }

    @Override
    public final int getChanges() { return a.executeUpdateDelete(); }

    @Override
    public final void close() throws IOException { a.close(); }
}
