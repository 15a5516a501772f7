/*
 * Supplies the SQL and the binding for deleting one Material row from material_table by its id.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.Material;
import persistence.DeletionAdapter;

public final class MaterialDeleteAdapter extends DeletionAdapter {

    public MaterialDeleteAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        // The Material's id fills the single placeholder; an id with no matching row deletes
        // nothing.
        statement.bindLong(1, ((Material) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `material_table` WHERE `id` = ?";
    }
}
