package listeners;

import entities.Recipe;

/** Actions on a recipe row of the Recipes tab: the card and the items_main menu. */
public interface RecipeActionListener {
    void openRecipe(Recipe recipe);

    void editRecipe(Recipe recipe);

    void copyRecipe(Recipe recipe);

    void shareRecipe(Recipe recipe);

    void deleteRecipe(Recipe recipe);

    default void createShoppingListFromRecipe(Recipe recipe) {}
}
