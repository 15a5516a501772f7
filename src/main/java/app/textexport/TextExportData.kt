package app.textexport

import android.content.Context
import data.RecipeRepository

/** What the text export reads: strings and units through context, recipes through repository. */
class TextExportData(val context: Context, val repository: RecipeRepository)
