/*
 * Keeps one shared database instance in a volatile static field and exposes its RecipeDao. The
 * companion's getDatabase builds that instance through Room with a PrepopulateCallback, and the
 * callback later reads the same field to hand the instance to coroutines launched in the given
 * scope.
 */
package com.torvenex.recipecalculatorapp.database;

import android.content.Context;

import androidx.room.Room;

import app.crypto.internal.l0_2;
import app.crypto.internal.s0_2;

import app.recipe.dao.RecipeDao;

import gb.d_2;

import q1.y_2;

public abstract class WordRoomDatabase extends y_2 {

	public static final WordRoomDatabase.Companion companion = new WordRoomDatabase.Companion();

	/**
	 * Volatile so the unlocked read in getDatabase sees an instance fully published by another
	 * thread.
	 */
	public static volatile WordRoomDatabase instance;

	public abstract RecipeDao recipeDao();

	public static final class Companion {

		// Builds the one database on first call and returns it on every call after. The callback
		// launches its work in scope.
		public final WordRoomDatabase getDatabase(Context context, d_2 scope) {
			WordRoomDatabase tempInstance = WordRoomDatabase.instance;
			if (tempInstance != null) {
				return tempInstance;
			}
			synchronized (this) {
				// Checked again under the lock because another thread may have built the database
				// after the first read.
				if (WordRoomDatabase.instance == null) {
					// Uses the application context because the instance lives in a static field
					// beyond any one activity.
					WordRoomDatabase.instance = Room.databaseBuilder(context.getApplicationContext(),
							WordRoomDatabase.class, "recipe_database")
							.fallbackToDestructiveMigration()
							.addCallback(new PrepopulateCallback(scope))
							.build();
				}
				return WordRoomDatabase.instance;
			}
		}

		// Launches the database coroutines on the IO dispatcher when the database is created or destructively migrated.
		public static final class PrepopulateCallback extends y_2.b_2 {

			public final kotlinx.coroutines.CoroutineScope scope;

			public PrepopulateCallback(d_2 scope) {
				this.scope = scope;
			}

			@Override
			public void a(v1.c_2 db) {
				// If instance is still null when a runs, no coroutine is launched.
				WordRoomDatabase wordRoomDatabase1 = WordRoomDatabase.instance;
				if (wordRoomDatabase1 != null) {
					s0_2.i(this.scope, l0_2.b, 0, new WordDatabaseOnCreateCoroutine(wordRoomDatabase1, null), 2);
				}
			}

			@Override
			public void b(v1.c_2 db) {
				WordRoomDatabase wordRoomDatabase1 = WordRoomDatabase.instance;
				if (wordRoomDatabase1 != null) {
					s0_2.i(this.scope, l0_2.b, 0, new WordDatabaseOnDestructiveMigrationCoroutine(wordRoomDatabase1, null), 2);
				}
			}
		}
	}
}
