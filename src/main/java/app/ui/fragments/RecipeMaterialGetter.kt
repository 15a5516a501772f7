package app.ui.fragments

/** A fragment job that reads a recipe's materials and acts on them, run from a coroutine. */
interface RecipeMaterialGetter {
    suspend fun invokeSuspend()
}
