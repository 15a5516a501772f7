package app.recipe.update

import entities.Recipe
import entities.RecipeMaterial

/**
 * Cost figures of a recipe from its ingredients. The materials cost is the sum of the ingredient
 * costs; the sale price per portion adds the additional percentage to it, then the income
 * percentage, and divides by the portions, as RecipeAutoUpdate reprices a recipe.
 */
class RecipeCostCalculator(@JvmField val recipe: Recipe, materials: List<RecipeMaterial>) {

    @JvmField
    val materialsCost: Float = materials.fold(0.0f) { sum, material -> sum + material.cost }

    val salePrice: Float
        get() {
            val baseCost = materialsCost + (materialsCost / 100) * recipe.additionalPercentage
            return (baseCost + (baseCost / 100) * recipe.income) / recipe.portions
        }
}
