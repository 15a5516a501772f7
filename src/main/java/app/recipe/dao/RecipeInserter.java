/*
 * Gives the INSERT text for recipe_table in c(), and in e(...) passes a Recipe's nine fields to
 * the g_2 statement at positions 1 to 9, which follow the column list in order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.Recipe;
import q1.k_2;
import sqlite.query.g_2;

public final class RecipeInserter extends k_2 {
    public RecipeInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        // nullif maps an id of 0 to NULL and leaves other ids as given; OR IGNORE skips a row that
        // breaks a constraint, and no error is raised.
        return "INSERT OR IGNORE INTO `recipe_table` (`id`,`created_at`,`name`,`portions`,`income`,`notes`,`additionalPercentage`,`favorite`,`price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // Passing anything other than a Recipe makes this cast throw ClassCastException.
        Recipe recipe = (Recipe) obj;
        statement.u(1, recipe.getId());
        String createdAt = recipe.getCreatedAt();
        // created_at, name and notes are the only fields checked for null; each null one goes
        // through H with its position.
        if (createdAt == null) {
            statement.H(2);
        } else {
            statement.y(recipe.getCreatedAt(), 2);
        }
        String name = recipe.getName();
        if (name == null) {
            statement.H(3);
        } else {
            statement.y(recipe.getName(), 3);
        }
        // portions goes through u, while income, additionalPercentage and price go through D.
        statement.u(4, recipe.getPortions());
        statement.D(recipe.getIncome(), 5);
        String notes = recipe.getNotes();
        if (notes == null) {
            statement.H(6);
        } else {
            statement.y(recipe.getNotes(), 6);
        }
        statement.D(recipe.getAdditionalPercentage(), 7);
        // favorite is stored as 1 for true and 0 for false.
        statement.u(8, recipe.isFavorite() ? 1 : 0);
        statement.D(recipe.getPrice(), 9);

    }
}
