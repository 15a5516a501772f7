/*
 * Gives the UPDATE text for items_table in c(), and in e(...) passes an Item's fields to the g_2
 * statement with positions 1 to 6, which match the six ? marks in order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import model.Item;
import q1.j_2;
import sqlite.query.g_2;

public final class ItemUpdater extends j_2 {
    public ItemUpdater(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `items_table` SET `id` = ?,`created_at` = ?,`listId` = ?,`description` = ?,`completed` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // The cast throws ClassCastException if anything other than an Item is passed in.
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
        // completed goes in as 1 for true and 0 for false.
        statement.u(5, item.isCompleted() ? 1 : 0);
        // Position 6 is the WHERE id and gets the same id as position 1, so an Item with id 5
        // matches row 5 and leaves its id at 5; an id that matches no row changes nothing.
        statement.u(6, item.getId());

    }
}
