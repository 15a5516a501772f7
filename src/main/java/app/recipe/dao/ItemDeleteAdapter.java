/*
 * Supplies the SQL and the binding for deleting one Item row from items_table by its id.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import model.Item;
import persistence.DeletionAdapter;

public final class ItemDeleteAdapter extends DeletionAdapter {

    public ItemDeleteAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        // The Item's id fills the only placeholder; an id with no matching row deletes nothing.
        statement.bindLong(1, ((Item) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `items_table` WHERE `id` = ?";
    }
}
