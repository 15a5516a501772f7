/*
 * Runs the held query once on the RecipeDaoImpl's database, maps the first row, if any, to a
 * Material, and afterwards closes the cursor and calls d on the a0_2. It has no finalize, so its
 * cleanup happens inside call() itself, in the finally block, after each call.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.data.Material;
import q1.a0_2;
import q1.y_2;

import java.util.concurrent.Callable;

public final class MaterialFirstReleasingCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public MaterialFirstReleasingCallable(RecipeDaoImpl dao, a0_2 query) {
        this.database = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // These locals keep the same database and query throughout the call, and the finally block
        // uses the same query reference.
        RecipeDaoImpl dao = this.database;
        y_2 db = dao.database;
        a0_2 query = this.query;
        Cursor cursor = DBUtil.query(db, query.query, false, null);
        String name;
        try {
            // The seven indexes are computed once and used only for the first row.
            int idColumn = m_2.r(cursor, "id");
            int createdAtColumn = m_2.r(cursor, "created_at");
            int nameColumn = m_2.r(cursor, "name");
            int priceColumn = m_2.r(cursor, "price");
            int typeColumn = m_2.r(cursor, "type");
            int contentsColumn = m_2.r(cursor, "contents");
            int contentsMeasureColumn = m_2.r(cursor, "contents_measure");
            Material material = null;
            // An empty result skips the mapping and the method returns null.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(idColumn);
                // Text columns keep SQL NULL as Java null; the four numeric columns are read
                // without an isNull check.
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                if(cursor.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumn);
                }
                // Arguments go in constructor order: id, createdAt, name, price, type, contents,
                // contentsMeasure.
                material = new Material(i, createdAt, name, cursor.getFloat(priceColumn), cursor.getInt(typeColumn), cursor.getFloat(contentsColumn), cursor.getInt(contentsMeasureColumn));
            }
            return material;
        } finally {
            // close runs before d, and both run whether the method returns a Material, returns
            // null or throws.
            cursor.close();
            query.d();
        }
    }
}
