/*
 * Interface for binding values to a compiled program's parameters; bindDouble and bindText take
 * the value before the index.
 */
package sqlite.query;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {


    public void bindNull(int index);

    public void bindLong(int index, long value);

    public void bindDouble(double value, int index);

    public void bindBlob(int index, byte[] value);

    void bindText(String value, int index);
}
