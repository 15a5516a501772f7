/*
 * Builds a CSV export of every recipe from the repository as plain text, with each row padded to
 * four cells. Rows are written in a fixed order: the app title, then for each recipe its name,
 * sale price, one row per material, optional notes and a separator, and finally a footer line.
 * Commas inside names and notes become spaces so they stay in one cell. Numbers are formatted for
 * the device locale, and any decimal comma is then turned into a dot.
 */
package csv

import android.content.Context
import com.torvenex.recipecalculatorapp.R
import app.units.UnitConverter
import data.RecipeRepository
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * The context is public because createCSVOnStorage reads it to write and share the file.
 */
class CSVExporter(val context: Context, private val repository: RecipeRepository) {
    suspend fun buildCsvContent(): String {
        val csvBuilder = StringBuilder()
        csvBuilder.append(context.getString(R.string.app_name)).append(",,,\n,,,\n")

        // Grouping is off, so no grouping comma becomes a second dot below.
        val currencyFormat = NumberFormat.getCurrencyInstance().apply { isGroupingUsed = false }

        repository.getRecipes().forEach {
            val name = if (it.name.isEmpty()) context.getString(R.string.recipe_not_informed)
            else it.name.replace(",", " ")

            // A price of zero or less shows the not-calculated text, and prices under .01 print as
            // zero. Going through toString() gives 1.1f as 1.1 rather than 1.100000023841858.
            val salePrice = if (it.salePrice > 0) {
                currencyFormat
                    .format(if (it.salePrice < .01f) 0.0 else it.salePrice.toString().toDouble())
            } else {
                context.getString(R.string.not_calculated)
            }.replace(",", ".")

            csvBuilder.append("$name,,,\n,,,\n")
            // The second replace leaves the text unchanged, because the first one has already
            // removed every comma.
            csvBuilder.append(context.getString(R.string.sale_price) + ",${salePrice.replace(",", ".")},,\n")
            csvBuilder.append(",,,\n")

            val materials = repository.getMaterialsForRecipe(it.id)
            materials.forEach { material ->
                val materialName = material.name.replace(",", " ")

                val cost = currencyFormat
                    .format(if (material.cost < .01f) 0.0 else material.cost.toString().toDouble())
                    .replace(",", ".")

                // The pattern "0.##" keeps at most two decimals, so 2.5f gives "2.5" and 3f gives
                // "3". A comma locale's "2,5" becomes "2.5".
                val quantity = DecimalFormat("0.##").format(material.quantity).replace(",", ".")

                val unit = UnitConverter(context)
                    .getUnitSymbol(material.unitId, material.quantity)
                    .replace(",", ".")

                // Each material row fills all four cells, in the same order as the padding rows.
                csvBuilder.append("$quantity,$unit,$materialName,$cost\n")
            }

            if (it.notes.isNotEmpty()) {
                csvBuilder.append(",,,\n")
                csvBuilder.append(context.getString(R.string.notes) + ",,,\n,,,\n")
                // Double quotes are removed so that none of them opens a quoted CSV field.
                csvBuilder.append(it.notes.replace(",", " ").replace("\"", "") + ",,,\n")
            }

            // The separator follows every recipe, including the last one.
            csvBuilder.append("\n${context.getString(R.string.recipe_separator_text)},,,\n,,,\n")
        }

        csvBuilder.append("${context.getString(R.string.export_app_info)},,,")
        return csvBuilder.toString()
    }
}
