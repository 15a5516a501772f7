/*
 * Runs the held query on the RecipeDaoImpl's database and returns every row as a ListItem in an
 * ArrayList, in the order the cursor gives them. The a0_2 remains with the callable; d is called
 * on it only in finalize.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.data.ListItem;
import q1.a0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListItemListCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public ListItemListCallable(RecipeDaoImpl dao, a0_2 query) {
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
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            // The three m_2.r results are computed once, before any row is read, and used as
            // column indexes on each row.
            int idColumn = m_2.r(cursor, "id");
            int createdAtColumn = m_2.r(cursor, "created_at");
            int titleColumn = m_2.r(cursor, "title");
            // getCount sets the starting capacity, so three rows give a list sized 3 that ends up
            // with three ListItems.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row once; with
            // no rows the loop never runs and an empty list is returned, not null.
            while (cursor.moveToNext()) {
                int i = cursor.getInt(idColumn);
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                // title and created_at keep SQL NULL as Java null; id has no null check.
                if(cursor.isNull(titleColumn)) {
                    title = null;
                } else {
                    title = cursor.getString(titleColumn);
                }
                arrayList.add(new ListItem(i, createdAt, title));
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor even if building a ListItem throws partway
            // through the rows.
            cursor.close();
        }
    }
}
