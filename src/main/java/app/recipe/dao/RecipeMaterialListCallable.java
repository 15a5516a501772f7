/*
 * Runs the held query on the RecipeDaoImpl's database and returns every row as a RecipeMaterial in
 * an ArrayList, keeping the cursor's row order. Each object is built from eleven columns, id
 * through cost. The a0_2 is kept by the callable, and d is called on it only in finalize.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import entities.RecipeMaterial;
import q1.a0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecipeMaterialListCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public RecipeMaterialListCallable(RecipeDaoImpl dao, a0_2 query) {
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
        // The cursor is opened without copying and without a cancellation signal, given false and
        // null.
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            // All eleven m_2.r lookups happen once, before the loop, and are reused as column
            // indexes for each row.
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
            // The list's starting capacity is the row count, so four rows give a list sized 4
            // holding four RecipeMaterials.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts from before the first row, so every row is visited exactly once;
            // with no rows the result is an empty list, not null.
            while (cursor.moveToNext()) {
                // Only name turns SQL NULL into Java null; the int and float columns are read
                // without a check, in the constructor's argument order.
                arrayList.add(new RecipeMaterial(cursor.getInt(idColumn), cursor.getInt(recipeIdColumn), cursor.getInt(materialIdColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.getFloat(priceColumn), cursor.getInt(typeColumn), cursor.getFloat(contentsColumn), cursor.getInt(contentsMeasureColumn), cursor.getFloat(usedColumn), cursor.getInt(usedMeasureColumn), cursor.getFloat(costColumn)));

            }
            return arrayList;
        } finally {
            // The finally block closes the cursor even when a row in the middle of the loop
            // throws.
            cursor.close();
        }
    }
}
