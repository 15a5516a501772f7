/*
 * Supplies the SQL and per-row binding for adding Item rows to items_table: c returns the
 * statement with five placeholders, and e fills them from one Item in column order id, created_at,
 * listId, description, completed.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import model.Item;
import q1.k_2;
import sqlite.query.g_2;

/**
 * Inserts an Item. With OR IGNORE, a row that breaks a constraint, such as a duplicate id, is
 * skipped without error.
 */
public final class ItemListInserter extends k_2 {
    public ItemListInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        // nullif turns a bound id of 0 into NULL, so an Item with id 0 gets no explicit id; for
        // example id 0 inserts NULL and id 7 inserts 7.
        return "INSERT OR IGNORE INTO `items_table` (`id`,`created_at`,`listId`,`description`,`completed`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        Item item = (Item) obj;
        statement.u(1, item.getId());
        String createdAt = item.getCreatedAt();
        if (createdAt == null) {
            statement.H(2);
        } else {
            statement.y(item.getCreatedAt(), 2);
        }
        statement.u(3, item.getListId());
        String description = item.getDescription();
        if (description == null) {
            statement.H(4);
        } else {
            statement.y(item.getDescription(), 4);
        }
        // completed is stored as an integer: true binds 1, false binds 0.
        statement.u(5, item.isCompleted() ? 1 : 0);

    }
}
