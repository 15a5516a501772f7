/*
 * Runs the held query against the RecipeDaoImpl's database and builds at most one ListItem, from
 * the first row's id, created_at and title. Nothing after the first row is read. The a0_2 stays on
 * the callable, and d is called on it only from finalize, never from call().
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.data.ListItem;
import q1.a0_2;

import java.util.concurrent.Callable;

public final class ListItemFirstPlainCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public ListItemFirstPlainCallable(RecipeDaoImpl dao, a0_2 query) {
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
        // The cursor opens before the try, so a failure inside DBUtil.query leaves nothing for the
        // finally block to close.
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        String title;
        try {
            int idColumn = m_2.r(cursor, "id");
            int createdAtColumn = m_2.r(cursor, "created_at");
            int titleColumn = m_2.r(cursor, "title");
            ListItem item = null;
            // An empty result makes moveToFirst false and the method returns null instead of a
            // ListItem.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(idColumn);
                // Only the text columns get an isNull check; id is read straight away as an int.
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                if(cursor.isNull(titleColumn)) {
                    title = null;
                } else {
                    title = cursor.getString(titleColumn);
                }
                item = new ListItem(i, createdAt, title);
            }
            return item;
        } finally {
            // The cursor is closed on every path out of the try, whether it returns or throws.
            cursor.close();
        }
    }
}
