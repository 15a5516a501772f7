package app.ui.fragments

import android.content.Intent
import app.textexport.TextExportBuilder
import app.textexport.TextExportData
import app.crypto.internal.l0_2
import app.crypto.internal.z_2
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Builds a plain-text ACTION_SEND intent from the export result and starts it from this fragment.
 */
class ExportTextCoroutine(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {

    /** The form SettingsClickHandler launches; the continuation is not used. */
    constructor(fragment: SettingsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val context = fragment.requireContext()
        // Casting to RecipeApp throws ClassCastException if the application is any other class.
        val repository = (context.applicationContext as RecipeApp).repository
        // The returned value is not used
        z_2.a(l0_2.b)

        val exportData = TextExportData(
            context = context,
            repository = repository
        )
        withContext(l0_2.b) {
            TextExportBuilder(
                exportData = exportData,
                onExportReady = onExportReady@{ text ->
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // Title and subject both carry the app name.
                        putExtra(Intent.EXTRA_TITLE, fragment.requireActivity().resources.getString(R.string.app_name))
                        putExtra(Intent.EXTRA_TEXT, text)
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            fragment.requireContext().resources.getString(R.string.app_name)
                        )
                    }
                    // requireActivity and startActivity throw if the fragment is detached when the
                    // export is ready. The text is built on IO; the share screen starts on the main thread.
                    fragment.requireActivity().runOnUiThread { fragment.startActivity(intent) }
                }
            ).invoke()
        }
    }
}
