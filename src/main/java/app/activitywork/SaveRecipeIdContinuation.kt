package app.activitywork

import com.torvenex.recipecalculatorapp.NewRecipeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import entities.RecipeData

/**
 * Returns a Deferred; callers await it to get insertRecipe's result.
 */
fun NewRecipeActivity.saveRecipeId(data: RecipeData) =
    CoroutineScope(IO).async {
        insertRecipe(data)
    }
