/*
 * Walks every recipe from the repository and each recipe's ingredients from recipeDao, appending
 * to one StringBuilder. Money uses the default locale's currency format and labels come from
 * string resources, so the text follows device settings.
 */
package pdf

import android.content.Context
import com.torvenex.recipecalculatorapp.R
import data.RecipeRepository
import app.units.UnitConverter
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Builds the text export of all recipes: recipe name, sale price,
 * ingredient lines, notes, and a separator for each recipe.
 */
class RecipeExporter(
    val context: Context,
    val repository: RecipeRepository,
) {

    /**
     * Returns the export text, or null if loading the recipes fails.
     */
    suspend fun buildExportText(): String? {
        // Any Exception, whether from the repository, the DAO or a resource lookup, drops the text
        // built so far.
        try {
            val sb = StringBuilder()
            sb.append(context.getString(R.string.app_name))
            sb.append("\n\n")

            val recipes = repository.getAllRecipes()
            for (recipe in recipes) {
                val recipeName = recipe.name.ifEmpty {
                    context.getString(R.string.recipe_not_informed)
                }

                var formattedSalePrice = ""
                if (recipe.salePrice > 0f) {
                    // Prices here are positive; one below 0.01, such as 0.004, prints as zero.
                    // Going through toString() keeps the float's short form, so 12.3f becomes
                    // 12.3, not 12.300000190734863.
                    val salePriceFloat = recipe.salePrice.let {
                        if (it < 0.01f) 0f else it
                    }
                    formattedSalePrice = NumberFormat.getCurrencyInstance()
                        .format(salePriceFloat.toString().toDouble())
                } else {
                    formattedSalePrice = context.getString(R.string.not_calculated)
                }

                sb.append("$recipeName\n\n")
                sb.append("${context.getString(R.string.sale_price)} $formattedSalePrice")
                sb.append("\n\n")

                val ingredients = repository.recipeDao.getIngredientsByRecipeId(recipe.id)
                for (i in ingredients) {
                    val ingredientName = i.name
                    // Any cost below 0.01, negatives included, prints as zero.
                    var formattedPrice = NumberFormat.getCurrencyInstance().format(
                        (i.cost.let { if (it < 0.01f) 0f else it }).toString().toDouble(),
                    )
                    // Keeps at most two decimals and drops trailing zeros: 2.0 gives "2" and 0.5
                    // gives "0.5".
                    val ingredientQuantity = DecimalFormat("0.##").format(i.quantity)

                    sb.append(
                        "$ingredientQuantity ${UnitConverter(context).getUnitName(i.unit, i.quantity)} - $ingredientName - $formattedPrice \n",
                    )
                }

                if (recipe.notes.isNotEmpty()) {
                    sb.append("\n")
                    sb.append("${context.getString(R.string.notes)}:\n\n")
                    sb.append("${recipe.notes}\n")
                }

                // Every recipe, the last too, ends with the separator. With no recipes, the text
                // is the app name, a blank line and export_app_info.
                sb.append("\n${context.getString(R.string.recipe_separator_text)}\n\n")
            }

            return sb.append(context.getString(R.string.export_app_info)).toString()
        } catch (e: Exception) {
            return null
        }
    }
}
