/*
 * Supplies the SQL and per-row binding for copying whole Material rows, id and created_at
 * included, into material_table; c gives the statement with seven placeholders and e fills them
 * from one Material in column order.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import app.data.Material;
import q1.k_2;
import sqlite.query.g_2;

/**
 * Inserts a Material. With OR IGNORE, a row that breaks a constraint, such as a duplicate id, is
 * skipped without error.
 */
public final class MaterialInserter extends k_2 {
    public MaterialInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String c() {
        // nullif makes a bound id of 0 NULL, so only a nonzero id is written as given; for example
        // id 0 inserts NULL and id 12 inserts 12.
        return "INSERT OR IGNORE INTO `material_table` (`id`,`created_at`,`name`,`price`,`type`,`contents`,`contents_measure`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void e(g_2 statement, Object obj) {
        Material material = (Material) obj;
        statement.u(1, material.getId());
        String createdAt = material.getCreatedAt();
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
        statement.D(material.getPrice(), 4);
        statement.u(5, material.getType());
        statement.D(material.getContents(), 6);
        statement.u(7, material.getContentsMeasure());

    }
}
