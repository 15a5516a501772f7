/*
 * Deletes one recipe row through the DAO's delete adapter, run as a Callable inside a single
 * transaction, and returns kotlin Unit.
 */
package app.recipe.dao;

import java.util.concurrent.Callable;

import entities.Recipe;
import persistence.SupportDatabase;

public final class RecipeWriteCallable implements Callable {
    public final RecipeDaoImpl database;
    public final Recipe recipe;

    public RecipeWriteCallable(RecipeDaoImpl database, Recipe recipe) {
        this.database = database;
        this.recipe = recipe;
    }

    @Override
    public final Object call() {
        RecipeDaoImpl daoImpl = this.database;
        SupportDatabase supportDatabase = daoImpl.database;
        // The recipe row goes to the delete adapter inside one transaction; only its id is bound.
        supportDatabase.beginTransaction();
        try {
            daoImpl.__recipeDeleteAdapter.handle(this.recipe);
            // If handle throws, success is never marked, so endTransaction in finally ends the
            // transaction without committing.
            supportDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            supportDatabase.endTransaction();
        }
    }
}
