/*
 * Gives the statement text that deletes every row of recipe_table, because the DELETE carries no
 * WHERE clause.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import q1.f0_2;

public final class RecipeDeleteAll extends f0_2{
    public RecipeDeleteAll(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM recipe_table";
    }
}
