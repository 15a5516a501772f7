package com.torvenex.recipecalculatorapp.database

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work run in a coroutine when [WordRoomDatabase] is created.
 */
suspend fun wordDatabaseOnCreateCoroutine(wordDatabase: WordRoomDatabase) {
    // Seeds the new database through populateDatabase.
    wordDatabase.recipeDao().populateDatabase()
}

/**
 * The launch block for [wordDatabaseOnCreateCoroutine]: the database callback builds it with the
 * database and no completion and hands it to launch.
 */
class WordDatabaseOnCreateCoroutine(
    private val wordDatabase: WordRoomDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = wordDatabaseOnCreateCoroutine(wordDatabase)
}
