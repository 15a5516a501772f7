/*
 * One-argument function that stores each value it receives as the recipe field of a
 * NewRecipeActivity.
 */
package app.activitywork;

import entities.Recipe;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

public final class RecipeStateSetter extends ua.h_2 implements ta.l_2 {
    public final NewRecipeActivity activity;

    @Override
    public final Object h(Object value) {
        this.setRecipe(value);
        // Returns the same fixed value whatever the input.
        return ka.g_2.a;
    }

    final void setRecipe(Object value) {
        // A value that is not a Recipe fails at this cast; null is stored as null.
        this.activity.recipe = (Recipe) value;
    }

    public RecipeStateSetter(NewRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
