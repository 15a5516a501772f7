package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import q1.f0_2;

public final class ClearListItemsStatement extends f0_2{
    public ClearListItemsStatement(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        // Takes no parameters. Every row of list_items_table is removed.
        return "DELETE FROM list_items_table";
    }
}
