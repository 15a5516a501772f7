/*
 * Supplies the SQL and the binding for deleting one RecipeMaterial row from recipe_material_table
 * by its id.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.RecipeMaterial;
import persistence.DeletionAdapter;

public final class RecipeMaterialDeleteAdapter extends DeletionAdapter {

    public RecipeMaterialDeleteAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        // The RecipeMaterial's id fills the single placeholder; an id with no matching row deletes
        // nothing.
        statement.bindLong(1, ((RecipeMaterial) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `recipe_material_table` WHERE `id` = ?";
    }
}
