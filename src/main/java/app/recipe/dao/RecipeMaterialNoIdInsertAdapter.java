/*
 * Inserts an IngredientDraft into recipe_material_table without an id column, so every row takes
 * its id from the table; ten fields fill ten placeholders in query order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.IngredientDraft;
import persistence.InsertionAdapter;

public final class RecipeMaterialNoIdInsertAdapter extends InsertionAdapter {
    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        IngredientDraft recipeMaterialData = (IngredientDraft) entity;
        statement.bindLong(1, recipeMaterialData.recipeId);
        statement.bindLong(2, recipeMaterialData.materialId);
        String str = recipeMaterialData.name;
        // A null name is bound as SQL NULL.
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(str, 3);
        }
        // Value comes before index for bindDouble and bindText; bindLong takes the index first.
        statement.bindDouble(recipeMaterialData.price, 4);
        statement.bindLong(5, recipeMaterialData.type);
        statement.bindDouble(recipeMaterialData.contents, 6);
        statement.bindLong(7, recipeMaterialData.contentsMeasure);
        statement.bindDouble(recipeMaterialData.used, 8);
        statement.bindLong(9, recipeMaterialData.usedMeasure);
        statement.bindDouble(recipeMaterialData.cost, 10);
    }

    public RecipeMaterialNoIdInsertAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE means a row that breaks a constraint is dropped silently, not reported as an
        // error.
        return "INSERT OR IGNORE INTO `recipe_material_table` (`recipe_id`,`material_id`,`name`,`price`,`type`,`contents`,`contents_measure`,`used`,`used_measure`,`cost`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
