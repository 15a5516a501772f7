package com.torvenex.recipecalculatorapp.database

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work run in a coroutine after a destructive migration of [WordRoomDatabase].
 */
suspend fun wordDatabaseOnDestructiveMigrationCoroutine(wordDatabase: WordRoomDatabase) {
    // The migration drops existing data, so the same seed runs again.
    wordDatabase.recipeDao().populateDatabase()
}

/**
 * The launch block for [wordDatabaseOnDestructiveMigrationCoroutine]: the database callback builds it with the
 * database and no completion and hands it to launch.
 */
class WordDatabaseOnDestructiveMigrationCoroutine(
    private val wordDatabase: WordRoomDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = wordDatabaseOnDestructiveMigrationCoroutine(wordDatabase)
}
