/*
 * Same steps as launchMaterials: supplies the recipe id, saving if necessary, then starts the
 * intent.
 */
package app.activitywork

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.torvenex.recipecalculatorapp.NewRecipeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

fun NewRecipeActivity.launchResult(intent: Intent){
    lifecycleScope.launch {
        // saveRecipe runs when recipe or its id() is null.
        val id = recipe?.id() ?: saveRecipe()
        intent.putExtra("extra_recipe_id", id)
        startActivity(intent)
    }
}
