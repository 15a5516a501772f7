/*
 * Gives the statement text that removes every row of material_table, because the DELETE has no
 * WHERE clause.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import q1.f0_2;

public final class MaterialDeleteAll extends f0_2{
    public MaterialDeleteAll(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM material_table";
    }
}
