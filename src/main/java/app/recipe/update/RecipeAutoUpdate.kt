package app.recipe.update

import android.util.Log
import androidx.lifecycle.viewModelScope
import entities.RecipeMaterial
import app.units.UnitConverter
import app.wordviewmodel.WordViewModel
import com.torvenex.recipecalculatorapp.NewMaterialActivity
import kotlinx.coroutines.launch

/**
 * Propagates one material's current details into every recipe that uses it, then reprices those
 * recipes through the view model's repository.
 */
class RecipeAutoUpdate(
    private val recipeId: Int,
    private val viewModel: WordViewModel,
    private val context: NewMaterialActivity) {

    /**
     * Returns how many distinct recipes were repriced, or 0 when no recipe material matched.
     */
    suspend fun updateMaterials(): Int {
        val idList: ArrayList<Int> = arrayListOf()

        // The constructor's recipeId is the key passed to findMaterialById here.
        val material = viewModel.repository.dao.findMaterialById(recipeId)
        Log.d("TAG_AUTO", "material Id by query: ${material.id}")

        val materialList: List<RecipeMaterial> = viewModel.repository.dao.getRecipeMaterialsByMaterialId(material.id)
        Log.d("TAG_AUTO", "recipe material list size: ${materialList.size}")

        if(materialList.isNotEmpty()) {
            for (recipeMaterial in materialList) {
                Log.d("TAG_AUTO", "recipe material update: ${recipeMaterial.name}")
                Log.d("TAG_AUTO", "material price: ${material.price}")
                Log.d("TAG_AUTO", "recipe material old cost: ${recipeMaterial.cost}")

                // Each linked recipe material gets its name, price and package details from the
                // material, so its cost below uses the new values.
                recipeMaterial.name = material.name
                recipeMaterial.price = material.price
                recipeMaterial.pricePerUnit = material.pricePerUnit
                recipeMaterial.packageSize = material.packageSize
                recipeMaterial.packageUnit = material.packageUnit
                // Cost is recomputed from the recipe material's own quantity and unit against the
                // material's package size, unit and per-unit price.
                recipeMaterial.cost = UnitConverter.convertQuantity(recipeMaterial.packageSize, recipeMaterial.packageUnit,
                    recipeMaterial.quantity, recipeMaterial.quantityUnit, recipeMaterial.pricePerUnit)

                Log.d("TAG_AUTO", "recipe material new cost: ${recipeMaterial.cost}")

                // A recipe that uses the material several times is listed once, so it is repriced
                // only once.
                if(recipeMaterial.recipeId !in idList) {
                    idList.add(recipeMaterial.recipeId)
                    Log.d("TAG_AUTO", "recipe id: ${recipeMaterial.recipeId}")
                }

                // Persist the updated recipe material before the recipes are repriced from it
                viewModel.repository.updateRecipeMaterial(recipeMaterial)
            }
        }

        // Runs only after every recipe material is saved, so the cost sums read the new values.
        updateRecipe(idList)

        return idList.size
    }

    suspend fun updateRecipe(idList: ArrayList<Int>) {
        // With no affected recipes, nothing is queried or saved.
        if (idList.isEmpty()) return

        val idIterator = idList.iterator()

        while(idIterator.hasNext()) {
            val recipeId = idIterator.next()
            val recipe = viewModel.repository.dao.findRecipeById(recipeId)
            Log.d("TAG_AUTO", "recipe name: ${recipe.name}")

            val recipeMaterialsList = viewModel.repository.dao.getRecipeMaterialsByRecipeId(recipeId)
            Log.d("TAG_AUTO", "recipe name: ${recipe.name}, material list ${recipeMaterialsList.size}")

            var materialsCost = 0.0f

            // Sums every material in the recipe, not only the updated ones.
            for (recipeMaterial in recipeMaterialsList) {
                materialsCost += recipeMaterial.cost
                Log.d("TAG_AUTO", "Recipe: ${recipe.name} Material: ${recipeMaterial.name} costMaterials: ${recipeMaterial.cost}")
            }

            // Overhead and margin are percentages applied in turn: materials 50, overhead 10 gives
            // 55, margin 20 gives 66, and 2 servings give a selling price of 33.
            val overHeadCost =  (materialsCost / 100) * recipe.overheadPercent
            val baseCost = materialsCost + overHeadCost
            val baseCostPlusMargin = baseCost + ((baseCost / 100) * recipe.profitMargin)
            val totalCost = baseCostPlusMargin

            recipe.sellingPrice = totalCost / recipe.servings

            // The recomputed selling price is saved through the words repository.
            viewModel.repository.words.updateRecipe(recipe)
        }


    }
}
