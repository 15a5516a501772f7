package app.recipe.dao;

import java.util.concurrent.Callable;

import persistence.StatementPool;
import persistence.SupportDatabase;

public final class ListItemUpdateTask implements Callable {
    public final RecipeDaoImpl database;
    public final int listId;

    public ListItemUpdateTask(RecipeDaoImpl database, int listId) {
        this.database = database;
        this.listId = listId;
    }

    @Override
    public final Object call() {
        RecipeDaoImpl daoImpl = this.database;
        StatementPool statementPool = daoImpl.deleteAllMaterialsStatement;
        // The pooled statement is bound to listId before the transaction starts.
        sqlite.query.SqliteStatement acquire = statementPool.acquire();
        acquire.bindLong(1, this.listId);
        SupportDatabase supportDatabase = daoImpl.database;
        supportDatabase.beginTransaction();
        try {
            acquire.getChanges();
            supportDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The statement is released after the transaction ends, in finally, so it returns to
            // the pool even if getChanges throws.
            supportDatabase.endTransaction();
            statementPool.release(acquire);
        }
    }
}
