/*
 * Queries the database held by a RecipeDaoImpl and turns the first row of the result, if there is
 * one, into a ListItem built from id, created_at and title. Any later rows are ignored. call()
 * never calls d on the a0_2; only finalize does, so the query object stays with the callable
 * across calls.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.data.ListItem;
import q1.a0_2;

import java.util.concurrent.Callable;

public final class ListItemFirstCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public ListItemFirstCallable(RecipeDaoImpl dao, a0_2 query) {
        this.database = dao;
        this.query = query;
    }

    // The query is released only when this callable is garbage collected.
    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() {
        String title;
        // false and null mean the cursor is not copied and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            int idColumn = m_2.r(cursor, "id");
            int createdAtColumn = m_2.r(cursor, "created_at");
            int titleColumn = m_2.r(cursor, "title");
            ListItem listItem = null;
            // moveToFirst is false when the result has no rows, so the method then returns null.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(idColumn);
                // created_at and title are checked with isNull so a SQL NULL comes back as a Java
                // null; id is read with getInt and has no check.
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                if(cursor.isNull(titleColumn)) {
                    title = null;
                } else {
                    title = cursor.getString(titleColumn);
                }
                listItem = new ListItem(i, createdAt, title);
            }
            return listItem;
        } finally {
            // Closing in finally releases the cursor both on return and when reading a column
            // throws.
            cursor.close();
        }
    }

}
