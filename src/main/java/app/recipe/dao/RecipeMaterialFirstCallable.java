/*
 * Queries the RecipeDaoImpl's database and turns the first row, if any, into a RecipeMaterial from
 * eleven columns: id, recipe_id, material_id, name, price, type, contents, contents_measure, used,
 * used_measure and cost. Any later rows are ignored. d is called on the held a0_2 only from
 * finalize; call() does not touch it beyond reading its query.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import entities.RecipeMaterial;
import q1.a0_2;

import java.util.concurrent.Callable;

public final class RecipeMaterialFirstCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public RecipeMaterialFirstCallable(RecipeDaoImpl dao, a0_2 query) {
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
        // The arguments false and null mean no copy of the cursor and no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            // The eleven indexes from m_2.r are taken once, before the cursor moves, and used as
            // column indexes on the first row.
            int idColumn = m_2.r(cursor, "id");
            int recipeIdColumn = m_2.r(cursor, "recipe_id");
            int materialIdColumn = m_2.r(cursor, "material_id");
            int nameColumn = m_2.r(cursor, "name");
            int priceColumn = m_2.r(cursor, "price");
            int typeColumn = m_2.r(cursor, "type");
            int contentsColumn = m_2.r(cursor, "contents");
            int contentsMeasureColumn = m_2.r(cursor, "contents_measure");
            int usedColumn = m_2.r(cursor, "used");
            int usedMeasureColumn = m_2.r(cursor, "used_measure");
            int costColumn = m_2.r(cursor, "cost");
            RecipeMaterial recipeMaterial = null;
            // An empty result makes moveToFirst false, so null is returned.
            if (cursor.moveToFirst()) {
                // name is the only column checked for NULL; the id columns, type and both measures
                // are read with getInt, and price, contents, used and cost with getFloat, all in
                // the constructor's argument order.
                recipeMaterial = new RecipeMaterial(cursor.getInt(idColumn), cursor.getInt(recipeIdColumn), cursor.getInt(materialIdColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.getFloat(priceColumn), cursor.getInt(typeColumn), cursor.getFloat(contentsColumn), cursor.getInt(contentsMeasureColumn), cursor.getFloat(usedColumn), cursor.getInt(usedMeasureColumn), cursor.getFloat(costColumn));
            }
            return recipeMaterial;
        } finally {
            // Closing in finally releases the cursor whether the row maps cleanly or a read
            // throws.
            cursor.close();
        }
    }
}
