package q1;

import androidx.room.RoomSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery under the name the recovered DAO code builds and binds. y takes
 * the value before the index, like the other short binders of this code.
 */
public final class a0_2 extends persistence.RoomStatement {
    private a0_2(RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire */
    public static a0_2 c(String query, int argumentCount) {
        return new a0_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** bindNull */
    public final void H(int index) { query.bindNull(index); }

    /** bindString(index, value) */
    public final void y(String value, int index) { query.bindString(index, value); }

    /** bindLong */
    public final void u(int index, long value) { query.bindLong(index, value); }

    /** release */
    public final void d() { release(); }
}
