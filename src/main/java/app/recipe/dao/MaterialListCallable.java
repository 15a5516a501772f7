/*
 * Runs the held query on the RecipeDaoImpl's database and returns all rows as Materials in an
 * ArrayList, each built from id, created_at, name, price, type, contents and contents_measure. The
 * a0_2 stays on the callable, and d is called on it only from finalize.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.data.Material;
import q1.a0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MaterialListCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public MaterialListCallable(RecipeDaoImpl dao, a0_2 query) {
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
        String name;
        // The arguments false and null mean the cursor is not copied and has no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            // The seven m_2.r results are taken once and reused as column indexes for every row.
            int idColumn = m_2.r(cursor, "id");
            int createdAtColumn = m_2.r(cursor, "created_at");
            int nameColumn = m_2.r(cursor, "name");
            int priceColumn = m_2.r(cursor, "price");
            int typeColumn = m_2.r(cursor, "type");
            int contentsColumn = m_2.r(cursor, "contents");
            int contentsMeasureColumn = m_2.r(cursor, "contents_measure");
            // The list starts with a capacity equal to the row count; five rows give five
            // Materials in cursor order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so each row is visited once; a result with
            // no rows returns an empty list.
            while (cursor.moveToNext()) {
                int i = cursor.getInt(idColumn);
                // Only created_at and name get a NULL check; the float and int columns are read
                // directly.
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                if(cursor.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumn);
                }
                // The constructor takes id, createdAt, name, price, type, contents,
                // contentsMeasure in that order.
                arrayList.add(new Material(i, createdAt, name, cursor.getFloat(priceColumn), cursor.getInt(typeColumn), cursor.getFloat(contentsColumn), cursor.getInt(contentsMeasureColumn)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when a row fails partway through the loop.
            cursor.close();
        }
    }
}
