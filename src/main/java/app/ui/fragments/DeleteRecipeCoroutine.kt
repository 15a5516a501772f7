/*
 * Suspends while the view model deletes the recipe; the caller provides the coroutine scope.
 */
package app.ui.fragments

import entities.Recipe

suspend fun deleteRecipeCoroutine(baseFragment: BaseFragment, recipe: Recipe) {
    baseFragment.getViewModel().delete(recipe)
}
