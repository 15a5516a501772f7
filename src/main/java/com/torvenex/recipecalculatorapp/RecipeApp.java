package com.torvenex.recipecalculatorapp;

import android.app.Application;

import androidx.work.Configuration;

import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;

import data.RecipeRepository;
import gb.d_2;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application: holds the one database and its repository, both made on first use, and the
 * scope the database callback launches in. WorkManager takes its configuration from here.
 */
public class RecipeApp extends Application implements Configuration.Provider {
    public static final int INITIAL_STATE = 0;

    // Lives as long as the process; a failed child does not cancel the others.
    public final d_2 applicationScope = new d_2(SupervisorKt.SupervisorJob(null));

    private WordRoomDatabase database;

    private RecipeRepository repository;

    public synchronized WordRoomDatabase getDatabase() {
        if (database == null) {
            database = WordRoomDatabase.companion.getDatabase(this, applicationScope);
        }
        return database;
    }

    public synchronized RecipeRepository getRepository() {
        if (repository == null) {
            repository = new RecipeRepository(getDatabase().recipeDao());
        }
        return repository;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
