package persistence;

import androidx.room.RoomSQLiteQuery;

/** androidx.room.RoomSQLiteQuery under the name the recovered DAO callables hold it by. */
public class RoomStatement {
    public final RoomSQLiteQuery query;

    public RoomStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** release */
    public final void release() { query.release(); }
}
