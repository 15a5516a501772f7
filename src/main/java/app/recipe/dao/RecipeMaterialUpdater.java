/*
 * Gives the UPDATE text for recipe_material_table in c(), and in e(...) passes a RecipeMaterial's
 * eleven fields, plus its id again, to the g_2 statement at positions 1 to 12, matching the ?
 * marks in order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.RecipeMaterial;
import q1.j_2;
import sqlite.query.g_2;

public final class RecipeMaterialUpdater extends j_2 {
    public RecipeMaterialUpdater(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `recipe_material_table` SET `id` = ?,`recipe_id` = ?,`material_id` = ?,`name` = ?,`price` = ?,`type` = ?,`contents` = ?,`contents_measure` = ?,`used` = ?,`used_measure` = ?,`cost` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // The cast throws ClassCastException if obj is not a RecipeMaterial.
        RecipeMaterial recipeMaterial = (RecipeMaterial) obj;
        statement.u(1, recipeMaterial.getId());
        statement.u(2, recipeMaterial.getRecipeId());
        statement.u(3, recipeMaterial.getMaterialId());
        String name = recipeMaterial.getName();
        // name is the only field that can take the H branch; every other field is a number.
        if (name == null) {
            statement.H(4);
        } else {
            statement.y(recipeMaterial.getName(), 4);
        }
        // price, contents, used and cost go through D; the id, type and measure fields go through
        // u.
        statement.D(recipeMaterial.getPrice(), 5);
        statement.u(6, recipeMaterial.getType());
        statement.D(recipeMaterial.getContents(), 7);
        statement.u(8, recipeMaterial.getContentsMeasure());
        statement.D(recipeMaterial.getUsed(), 9);
        statement.u(10, recipeMaterial.getUsedMeasure());
        statement.D(recipeMaterial.getCost(), 11);
        // Position 12 is the WHERE id, equal to position 1, so a RecipeMaterial with id 9 updates
        // row 9 and keeps id 9; an unknown id updates nothing, and OR ABORT undoes the statement's
        // own changes on a constraint violation.
        statement.u(12, recipeMaterial.getId());

    }
}
