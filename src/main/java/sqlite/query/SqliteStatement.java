/*
 * Compiled statement that also reports the last inserted row id and change count.
 */
package sqlite.query;

public interface SqliteStatement extends SqliteProgram {
    public long getLastInsertRowId();

    public int getChanges();
}
