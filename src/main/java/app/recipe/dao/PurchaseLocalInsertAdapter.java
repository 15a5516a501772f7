/*
 * Inserts a purchase_local_table row, replacing any existing row that conflicts on a unique key.
 */
package app.recipe.dao;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import entities.PurchaseLocal;
import persistence.InsertionAdapter;

public final class PurchaseLocalInsertAdapter extends InsertionAdapter {

    public PurchaseLocalInsertAdapter(WordRoomDatabase wordRoomDatabase) {
        super(wordRoomDatabase);
    }

    @Override
    public final void bind(sqlite.query.SqliteStatement statement, Object entity) {
        ((PurchaseLocal) entity).getClass();
        statement.bindLong(1, 0L);
        statement.bindNull(2);
        statement.bindLong(3, 0L);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `purchase_local_table` (`id`,`token`,`status`) VALUES (?,?,?)";
    }
}
