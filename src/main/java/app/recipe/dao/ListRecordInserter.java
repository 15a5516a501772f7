/*
 * Builds the insert for a new list_items_table row from a ListRecord: createQuery gives the SQL
 * with one placeholder, and bind fills it with the record's title.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import model.ListRecord;
import persistence.InsertionAdapter;

public final class ListRecordInserter extends InsertionAdapter {
    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        statement.bindText(((ListRecord) entity).getTitle(), 1);
    }

    public ListRecordInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // id and created_at are not listed, so the table's defaults fill them.
        return "INSERT OR IGNORE INTO `list_items_table` (`title`) VALUES (?)";
    }
}
