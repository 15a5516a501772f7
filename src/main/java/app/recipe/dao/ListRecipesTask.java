/*
 * Loads every row of a prepared recipe query into a list of Recipe objects, in cursor order. The
 * cursor is closed after each call, while the statement is released only from finalize, so the
 * task can be called repeatedly.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.activity.m_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entities.Recipe;
import persistence.RoomStatement;

public final class ListRecipesTask implements Callable {
    public final RecipeDaoImpl database;
    public final RoomStatement statement;

    public ListRecipesTask(RecipeDaoImpl database, RoomStatement statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RecipeDaoImpl daoImpl = this.database;
        Cursor cursor = DBUtil.query(daoImpl.database, this.statement.query, false, null);
        try {
            // Column indices are resolved by name once and reused for each row in the loop.
            int columnIndexOrThrow = m_2.r(cursor, "id");
            int columnIndexOrThrow2 = m_2.r(cursor, "created_at");
            int columnIndexOrThrow3 = m_2.r(cursor, "name");
            int columnIndexOrThrow4 = m_2.r(cursor, "portions");
            int columnIndexOrThrow5 = m_2.r(cursor, "income");
            int columnIndexOrThrow6 = m_2.r(cursor, "notes");
            int columnIndexOrThrow7 = m_2.r(cursor, "additionalPercentage");
            int columnIndexOrThrow8 = m_2.r(cursor, "favorite");
            int columnIndexOrThrow9 = m_2.r(cursor, "price");
            // Sized from the row count up front; an empty result returns an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // created_at, name and notes may be null; favorite is true for any nonzero value,
                // e.g. 1 gives true and 0 gives false.
                arrayList.add(new Recipe(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getFloat(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getFloat(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8) != 0, cursor.getFloat(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs when the task is garbage-collected, not at the end of call.
        this.statement.release();
    }
}
