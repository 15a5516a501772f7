package app.textexport

import android.content.Context
import data.RecipeRepository

/** What the text export reads: strings and units through context, recipes through repository. */
class WordExportData(requireContext: Context, val repository: RecipeRepository) {
    val context: Context = requireContext
}
