package com.torvenex.recipecalculatorapp.database

/**
 * Work run in a coroutine when [WordRoomDatabase] is created.
 */
suspend fun wordDatabaseOnCreateCoroutine(wordDatabase: WordRoomDatabase) {
    // Seeds the new database through populateDatabase.
    wordDatabase.recipeDao().populateDatabase()
}
