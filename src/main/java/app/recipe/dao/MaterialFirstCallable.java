/*
 * Queries the RecipeDaoImpl's database and maps the first row, if any, to a Material built from
 * seven columns: id, created_at, name, price, type, contents and contents_measure. Rows after the
 * first are not read. d is called on the held a0_2 only from finalize, so call() leaves the query
 * object as it is.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.data.Material;
import q1.a0_2;

import java.util.concurrent.Callable;

public final class MaterialFirstCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public MaterialFirstCallable(RecipeDaoImpl dao, a0_2 query) {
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
        // No copy is made and no cancellation signal is used, since the call passes false and
        // null.
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            // The seven column indexes come from m_2.r before the cursor moves, and are then read
            // with getInt, getFloat or getString.
            int idColumn = m_2.r(cursor, "id");
            int createdAtColumn = m_2.r(cursor, "created_at");
            int nameColumn = m_2.r(cursor, "name");
            int priceColumn = m_2.r(cursor, "price");
            int typeColumn = m_2.r(cursor, "type");
            int contentsColumn = m_2.r(cursor, "contents");
            int contentsMeasureColumn = m_2.r(cursor, "contents_measure");
            Material material = null;
            // With no rows, moveToFirst returns false and null is returned.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(idColumn);
                // Only created_at and name are checked for NULL; price and contents are read with
                // getFloat, type and contents_measure with getInt, with no check.
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                if (cursor.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumn);
                }
                // The constructor order is id, createdAt, name, price, type, contents,
                // contentsMeasure, which is not the order the indexes were looked up in.
                material = new Material(i, createdAt, name, cursor.getFloat(priceColumn), cursor.getInt(typeColumn), cursor.getFloat(contentsColumn), cursor.getInt(contentsMeasureColumn));
            }
            return material;
        } finally {
            // The finally block closes the cursor both when a Material is returned and when a read
            // throws.
            cursor.close();
        }
    }
}
