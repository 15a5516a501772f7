/*
 * Gives the UPDATE text for material_table in c(), and in e(...) passes a Material's fields to the
 * g_2 statement at positions 1 to 8, in the same order as the ? marks.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.Material;
import q1.j_2;
import sqlite.query.g_2;

public final class MaterialUpdater extends j_2 {
    public MaterialUpdater(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `material_table` SET `id` = ?,`created_at` = ?,`name` = ?,`price` = ?,`type` = ?,`contents` = ?,`contents_measure` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        // ClassCastException is thrown here if obj is not a Material.
        Material material = (Material) obj;
        statement.u(1, material.getId());
        String createdAt = material.getCreatedAt();
        // A null created_at or name goes through H with its position; a non-null value goes
        // through y.
        if (createdAt == null) {
            statement.H(2);
        } else {
            statement.y(material.getCreatedAt(), 2);
        }
        String name = material.getName();
        if (name == null) {
            statement.H(3);
        } else {
            statement.y(material.getName(), 3);
        }
        // price and contents are handed on with D, while the int fields type and contents_measure
        // go through u.
        statement.D(material.getPrice(), 4);
        statement.u(5, material.getType());
        statement.D(material.getContents(), 6);
        statement.u(7, material.getContentsMeasure());
        // Position 8 is the WHERE id and repeats position 1's id, so a Material with id 4 updates
        // row 4 and keeps id 4; UPDATE OR ABORT undoes the statement's own changes on a constraint
        // violation.
        statement.u(8, material.getId());

    }
}
