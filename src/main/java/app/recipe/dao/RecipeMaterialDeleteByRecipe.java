/*
 * Gives a DELETE for recipe_material_table whose single ? takes a recipe id, so only rows with
 * that recipe_id are removed and rows for other recipes stay.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import q1.f0_2;

public final class RecipeMaterialDeleteByRecipe extends f0_2{
    public RecipeMaterialDeleteByRecipe(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM recipe_material_table WHERE recipe_id = ?";
    }
}
