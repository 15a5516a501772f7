/*
 * Gives the UPDATE text for list_items_table in c(), and in e(...) passes a ListItem's fields to
 * the g_2 statement at positions 1 to 4, which match the ? marks in order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.ListItem;
import q1.j_2;
import sqlite.query.g_2;

public final class ListItemUpdater extends j_2 {
    public ListItemUpdater(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `list_items_table` SET `id` = ?,`created_at` = ?,`title` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // Anything other than a ListItem makes this cast throw ClassCastException.
        ListItem listItem = (ListItem) obj;
        statement.u(1, listItem.getId());
        String createdAt = listItem.getCreatedAt();
        if (createdAt == null) {
            statement.H(2);
        } else {
            statement.y(listItem.getCreatedAt(), 2);
        }
        String title = listItem.getTitle();
        if (title == null) {
            statement.H(3);
        } else {
            statement.y(listItem.getTitle(), 3);
        }
        // Position 4 feeds the WHERE clause with the same id as position 1, so a ListItem with id
        // 3 updates row 3 and keeps id 3; if no row has that id, nothing changes.
        statement.u(4, listItem.getId());

    }
}
