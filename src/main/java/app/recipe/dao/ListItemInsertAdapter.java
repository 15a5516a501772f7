/*
 * Inserts an ItemRecord as a row of items_table, binding list id, description and completed flag
 * to the three placeholders in that order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import model.ItemRecord;
import persistence.InsertionAdapter;

public final class ListItemInsertAdapter extends InsertionAdapter {
    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        ItemRecord itemRecord = (ItemRecord) entity;
        statement.bindLong(1, itemRecord.listId);
        String description = itemRecord.description;
        // A null description is stored as SQL NULL rather than as text.
        if (description == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(description, 2);
        }
        // completed is stored as 1 for true and 0 for false.
        statement.bindLong(3, itemRecord.completed ? 1L : 0L);
    }

    public ListItemInsertAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // No id column is listed, and OR IGNORE skips a conflicting row instead of failing.
        return "INSERT OR IGNORE INTO `items_table` (`listId`,`description`,`completed`) VALUES (?,?,?)";
    }
}
