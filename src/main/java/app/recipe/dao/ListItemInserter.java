/*
 * Gives the INSERT text for list_items_table in c(), and in e(...) passes a ListItem's id,
 * created_at and title to the g_2 statement at positions 1 to 3.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.ListItem;
import q1.k_2;
import sqlite.query.g_2;

public final class ListItemInserter extends k_2 {
    public ListItemInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        // nullif turns an id of 0 into NULL and passes any other id on unchanged; OR IGNORE skips
        // a row that breaks a constraint, and no error is raised.
        return "INSERT OR IGNORE INTO `list_items_table` (`id`,`created_at`,`title`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // The cast throws ClassCastException for any object that is not a ListItem.
        ListItem listItem = (ListItem) obj;
        statement.u(1, listItem.getId());
        String createdAt = listItem.getCreatedAt();
        // A null created_at or title takes the H branch, not y, with the same position.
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

    }
}
