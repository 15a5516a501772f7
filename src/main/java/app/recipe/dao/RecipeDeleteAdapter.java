/*
 * Supplies the SQL and the binding for deleting one Recipe row from recipe_table by its id.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.Recipe;
import persistence.DeletionAdapter;

public final class RecipeDeleteAdapter extends DeletionAdapter {

    public RecipeDeleteAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        // The Recipe's id fills the single placeholder; an id with no matching row deletes
        // nothing.
        statement.bindLong(1, ((Recipe) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `recipe_table` WHERE `id` = ?";
    }
}
