package app.recipe.dao;

import java.util.concurrent.Callable;

import app.data.Material;
import persistence.SupportDatabase;

public final class MaterialUpdateTask implements Callable {
    public final RecipeDaoImpl database;
    public final Material material;

    public MaterialUpdateTask(RecipeDaoImpl database, Material material) {
        this.database = database;
        this.material = material;
    }

    @Override
    public final Object call() {
        RecipeDaoImpl daoImpl = this.database;
        SupportDatabase supportDatabase = daoImpl.database;
        // The material goes to materialUpdateAdapter inside one transaction. If handle throws,
        // success is never marked, and endTransaction in finally ends the transaction without
        // committing.
        supportDatabase.beginTransaction();
        try {
            daoImpl.materialUpdateAdapter.handle(this.material);
            supportDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            supportDatabase.endTransaction();
        }
    }
}
