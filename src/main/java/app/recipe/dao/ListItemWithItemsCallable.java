package app.recipe.dao;

import android.database.Cursor;

import androidx.room.AmbiguousColumnResolver;

import androidx.room.util.DBUtil;

import app.data.ListItem;
import model.Item;
import q1.a0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads a list joined to its lines into a map from the list to its lines, in row order. Both
 * tables have id and created_at, so the columns are resolved by their place in the join.
 */
public final class ListItemWithItemsCallable implements Callable {
    public final RecipeDaoImpl database;
    public final a0_2 query;

    public ListItemWithItemsCallable(RecipeDaoImpl dao, a0_2 query) {
        this.database = dao;
        this.query = query;
    }

    // The query is released only when this callable is garbage collected.
    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.database, this.query.query, false, null);
        try {
            int[][] columns = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{
                    {"id", "created_at", "title"},
                    {"id", "created_at", "listId", "description", "completed"}});
            int[] list = columns[0];
            int[] item = columns[1];
            // Rows of the same list give equal keys, so their lines gather under one entry.
            LinkedHashMap<ListItem, List<Item>> result = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                ListItem listItem = new ListItem(cursor.getInt(list[0]),
                        cursor.isNull(list[1]) ? null : cursor.getString(list[1]),
                        cursor.isNull(list[2]) ? null : cursor.getString(list[2]));
                List<Item> items = result.get(listItem);
                if (items == null) {
                    items = new ArrayList<>();
                    result.put(listItem, items);
                }
                items.add(new Item(cursor.getInt(item[0]),
                        cursor.isNull(item[1]) ? null : cursor.getString(item[1]),
                        cursor.getInt(item[2]),
                        cursor.isNull(item[3]) ? null : cursor.getString(item[3]),
                        cursor.getInt(item[4]) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
