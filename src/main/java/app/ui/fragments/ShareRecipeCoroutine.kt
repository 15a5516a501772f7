/*
 * Builds a plain-text description of a recipe and opens the system share chooser with it. The
 * recipe's materials are loaded through the fragment's view model repository. The message starts
 * with the name and any notes, then adds one quantity-unit-name line per material. The recipe name
 * is also used as the subject.
 */
package app.ui.fragments

import android.content.Intent
import entities.Recipe
import app.units.UnitConverter
import com.torvenex.recipecalculatorapp.R
import java.text.DecimalFormat

class ShareRecipeCoroutine(
    private val fragment: BaseFragment,
    private val recipe: Recipe
) : RecipeMaterialGetter {

    override suspend fun invokeSuspend() {
        val viewModel = fragment.getViewModel()
        val materials = viewModel.repository.getRecipeMaterials(recipe.id)

        // Build the message
        val ctx = fragment.requireActivity()
        val subject: String = recipe.name
        // A blank name is replaced only in the message body, so the subject line stays empty in
        // that case.
        var message: String = if (recipe.name.isEmpty()) {
            ctx.getString(R.string.recipe_not_informed)
        } else {
            recipe.name
        }
        message += " \n\n"

        if (recipe.notes.isNotEmpty()) {
            message += ctx.getString(R.string.notes) + ": " + recipe.notes + " \n\n"
        }

        for (material in materials) {
            val quantity = material.quantity.toDouble()
            // The "0.##" pattern drops trailing zeros and keeps at most two decimals: 2.50 becomes
            // "2.5", 3.0 becomes "3" and 1.236 becomes "1.24".
            val decimal = DecimalFormat("0.##").format(quantity)
            val iconName = UnitConverter(ctx).getUnitSymbol(material.unit, material.quantity)
            val materialQuantityUnit = "$decimal $iconName"
            message += "$materialQuantityUnit - ${material.name} \n"
        }

        //Implicit intent
        val intent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        val title = ctx.resources.getString(R.string.share_via)
        // A chooser is used so the user picks the target app each time, rather than sending
        // straight to a default handler.
        ctx.startActivity(Intent.createChooser(intent, title))
    }
}
