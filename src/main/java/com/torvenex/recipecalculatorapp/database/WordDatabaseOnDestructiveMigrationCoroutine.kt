package com.torvenex.recipecalculatorapp.database

/**
 * Work run in a coroutine after a destructive migration of [WordRoomDatabase].
 */
suspend fun wordDatabaseOnDestructiveMigrationCoroutine(wordDatabase: WordRoomDatabase) {
    // The migration drops existing data, so the same seed runs again.
    wordDatabase.recipeDao().populateDatabase()
}
