/*
 * Supplies the SQL and the binding for deleting one ListItem row from list_items_table by its id.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.ListItem;
import persistence.DeletionAdapter;

public final class ListItemDeleteAdapter extends DeletionAdapter {

    public ListItemDeleteAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        // The ListItem's id fills the single placeholder; an id with no matching row deletes
        // nothing.
        statement.bindLong(1, ((ListItem) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `list_items_table` WHERE `id` = ?";
    }
}
