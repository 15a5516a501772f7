/*
 * Builds the insert for a new material_table row from a MaterialDraft: createQuery gives the SQL
 * with five placeholders, and bind fills them in column order from the draft's getters.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.MaterialDraft;
import persistence.InsertionAdapter;

public final class MaterialDraftInserter extends InsertionAdapter {
    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        MaterialDraft material = (MaterialDraft) entity;
        String name = material.getName();
        // A null name is bound as SQL NULL rather than text; price and contents go in as doubles,
        // type and contents measure as integers.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(name, 1);
        }
        statement.bindDouble(material.getPrice(), 2);
        statement.bindLong(3, material.getType());
        statement.bindDouble(material.getContents(), 4);
        statement.bindLong(5, material.getContentsMeasure());
    }

    public MaterialDraftInserter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // id and created_at are not listed, so the table's defaults fill them.
        return "INSERT OR IGNORE INTO `material_table` (`name`,`price`,`type`,`contents`,`contents_measure`) VALUES (?,?,?,?,?)";
    }
}
