/*
 * Inserts a RecipeMaterial with all eleven columns, its id included, into recipe_material_table;
 * the placeholders are bound in the column order of the query.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.RecipeMaterial;
import persistence.InsertionAdapter;

public final class RecipeMaterialInsertAdapter extends InsertionAdapter {
    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        RecipeMaterial recipeMaterial = (RecipeMaterial) entity;
        statement.bindLong(1, recipeMaterial.getId());
        statement.bindLong(2, recipeMaterial.getRecipeId());
        statement.bindLong(3, recipeMaterial.getMaterialId());
        // A null name is bound as SQL NULL instead of text.
        if (recipeMaterial.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(recipeMaterial.getName(), 4);
        }
        // bindDouble and bindText take the value first and the index second, while bindLong takes
        // the index first.
        statement.bindDouble(recipeMaterial.getPrice(), 5);
        statement.bindLong(6, recipeMaterial.getType());
        statement.bindDouble(recipeMaterial.getContents(), 7);
        statement.bindLong(8, recipeMaterial.getContentsMeasure());
        statement.bindDouble(recipeMaterial.getUsed(), 9);
        statement.bindLong(10, recipeMaterial.getUsedMeasure());
        statement.bindDouble(recipeMaterial.getCost(), 11);
    }

    public RecipeMaterialInsertAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so the table chooses the id, while any other id is
        // kept, e.g. 0 becomes NULL and 12 stays 12; OR IGNORE skips a conflicting row.
        return "INSERT OR IGNORE INTO `recipe_material_table` (`id`,`recipe_id`,`material_id`,`name`,`price`,`type`,`contents`,`contents_measure`,`used`,`used_measure`,`cost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
