/*
 * Builds the plain-text export: the app name, then for each recipe that getRecipes returns its
 * name, sale price, ingredient lines, optional notes and a separator, and finally an app info
 * footer. The finished text goes to the callback instead of being returned, and TextExportBuilder
 * wraps the call so it can be invoked as a suspend operator.
 */
package app.textexport

import app.units.UnitConverter
import com.torvenex.recipecalculatorapp.R
import java.text.DecimalFormat
import java.text.NumberFormat

suspend fun createTextToExport(deps: TextExportData, onResult: (String) -> Unit) {
    val stringBuilder = StringBuilder()

    stringBuilder.append(deps.context.getString(R.string.app_name)).append("\n\n")

    val recipes = deps.repository.getRecipes()

    recipes.forEach { recipe ->
        val name = recipe.name.ifEmpty { deps.context.getString(R.string.recipe_not_informed) }
        // A zero or negative price prints the not-calculated string instead of a currency amount.
        val price = if (recipe.price > 0) {
            var priceFloat = recipe.price
            // Positive prices under one cent print as a zero amount; for example, 0.004 is shown
            // as 0 in the default locale's currency.
            if (recipe.price < 0.01f) priceFloat = 0f
            NumberFormat.getCurrencyInstance().format(priceFloat.toString().toDouble())
        } else {
            deps.context.getString(R.string.not_calculated)
        }
        stringBuilder.append("$name\n").append("\n")
        stringBuilder.append("${deps.context.getString(R.string.sale_price)} $price")
        stringBuilder.append("\n\n")

        val ingredients = deps.repository.getMaterialsForRecipe(recipe.id)

        ingredients.forEach {
            var cost = it.cost
            // Costs below one cent, negatives included, print as a zero amount.
            if (cost < 0.01f) {
                cost = 0f
            }
            val costFormatted = NumberFormat.getCurrencyInstance()
                .format(cost.toString().toDouble())
            val quantity = it.quantity
            val quantityFormatted =
                DecimalFormat("0.##").format(quantity)
            val unitSymbol = UnitConverter(deps.context).getUnitSymbol(it.unitId, quantity)

            stringBuilder.append(
                "${quantityFormatted} ${unitSymbol} - ${it.name} - $costFormatted \n"
            )

        }

        if (recipe.notes.isNotEmpty()) {
            stringBuilder.append("\n")
            stringBuilder.append(deps.context.getString(R.string.notes) + ":\n\n")
            stringBuilder.append(recipe.notes + "\n")
        }

        stringBuilder.append("\n" + deps.context.getString(R.string.recipe_separator_text) + "\n\n")
    }

    stringBuilder.append(deps.context.getString(R.string.export_app_info))
    onResult(stringBuilder.toString())

}

/** The coroutine form ExportTextCoroutine runs: createTextToExport with these arguments. */
class TextExportBuilder(
    private val exportData: TextExportData,
    private val onExportReady: (String) -> Unit
) {
    suspend operator fun invoke() = createTextToExport(exportData, onExportReady)
}
