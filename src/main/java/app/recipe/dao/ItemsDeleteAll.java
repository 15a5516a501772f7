package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import q1.f0_2;

public final class ItemsDeleteAll extends f0_2{
    public ItemsDeleteAll(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        // Takes no parameters. Every row of items_table is removed.
        return "DELETE FROM items_table";
    }
}
