/*
 * A Callable that runs one pooled statement of the DAO with a single recipe id inside a database
 * transaction and returns kotlin.Unit.
 */
package app.recipe.dao;

import java.util.concurrent.Callable;

import persistence.StatementPool;
import persistence.SupportDatabase;

public final class DeleteMaterialsForRecipeTask implements Callable {
    public final RecipeDaoImpl database;
    public final int recipeId;

    public DeleteMaterialsForRecipeTask(RecipeDaoImpl database, int recipeId) {
        this.database = database;
        this.recipeId = recipeId;
    }

    @Override
    public final Object call() {
        RecipeDaoImpl daoImpl = this.database;
        StatementPool statementPool = daoImpl.deleteRecipeMaterialsByRecipeStatement;
        // The pooled statement is bound to recipeId before the transaction starts.
        sqlite.query.SqliteStatement acquire = statementPool.acquire();
        acquire.bindLong(1, this.recipeId);
        SupportDatabase supportDatabase = daoImpl.database;
        supportDatabase.beginTransaction();
        try {
            // Executes the statement; if it throws, success is never marked, so endTransaction
            // ends the transaction without committing.
            acquire.getChanges();
            supportDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            supportDatabase.endTransaction();
            // Runs after endTransaction on every path, so the statement goes back to its pool even
            // when execution fails.
            statementPool.release(acquire);
        }
    }
}
