/*
 * Runs the held query once on the RecipeDaoImpl's database, turns every row into a RecipeMaterial
 * in an ArrayList, and then closes the cursor and calls d on the a0_2. With no finalize, that
 * cleanup happens in the finally block of call() on each call.
 */
package app.recipe.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import entities.RecipeMaterial;
import q1.a0_2;
import q1.y_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecipeMaterialListReleasingCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public RecipeMaterialListReleasingCallable(RecipeDaoImpl dao, a0_2 query) {
        this.database = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The same query local is used to run the query here and in the finally block.
        y_2 roomDatabase = this.database.database;
        a0_2 query = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, query.query, false, null);
        try {
            // The eleven column indexes are computed once and reused for every row in the loop.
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
            // Capacity comes from getCount; six rows yield six RecipeMaterials in cursor order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The loop runs once per row and not at all for an empty result, which returns an
            // empty list.
            while (cursor.moveToNext()) {
                // Only name is checked for NULL; the other ten columns are read as ints or floats,
                // in the constructor's order.
                arrayList.add(new RecipeMaterial(cursor.getInt(idColumn), cursor.getInt(recipeIdColumn), cursor.getInt(materialIdColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.getFloat(priceColumn), cursor.getInt(typeColumn), cursor.getFloat(contentsColumn), cursor.getInt(contentsMeasureColumn), cursor.getFloat(usedColumn), cursor.getInt(usedMeasureColumn), cursor.getFloat(costColumn)));
            }
            return arrayList;
        } finally {
            // close comes before d, and both run whether the list is returned or a read throws.
            cursor.close();
            query.d();
        }
    }
}
