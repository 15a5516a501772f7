/*
 * Gives the UPDATE text for recipe_table in c(), and in e(...) passes a Recipe's nine fields and
 * then its id again to the g_2 statement at positions 1 to 10, in the same order as the ? marks.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.Recipe;
import q1.j_2;
import sqlite.query.g_2;

public final class RecipeUpdater extends j_2 {
    public RecipeUpdater(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `recipe_table` SET `id` = ?,`created_at` = ?,`name` = ?,`portions` = ?,`income` = ?,`notes` = ?,`additionalPercentage` = ?,`favorite` = ?,`price` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // ClassCastException is thrown here for anything that is not a Recipe.
        Recipe recipe = (Recipe) obj;
        statement.u(1, recipe.getId());
        String createdAt = recipe.getCreatedAt();
        // created_at, name and notes each take H with their position when null, and y when set.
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
        // portions goes through u; income, additionalPercentage and price go through D.
        statement.u(4, recipe.getPortions());
        statement.D(recipe.getIncome(), 5);
        String notes = recipe.getNotes();
        if (notes == null) {
            statement.H(6);
        } else {
            statement.y(recipe.getNotes(), 6);
        }
        statement.D(recipe.getAdditionalPercentage(), 7);
        // favorite goes in as 1 for true and 0 for false.
        statement.u(8, recipe.isFavorite() ? 1 : 0);
        statement.D(recipe.getPrice(), 9);
        // Position 10 is the WHERE id and repeats position 1, so a Recipe with id 2 updates row 2
        // and keeps id 2; with no matching row nothing changes, and OR ABORT undoes the
        // statement's own changes on a constraint violation.
        statement.u(10, recipe.getId());

    }
}
