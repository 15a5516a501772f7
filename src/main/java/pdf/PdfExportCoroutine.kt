/*
 * Runs as a suspend block that turns RecipeExporter's text into a paged PDF in the app's files
 * directory and reports a FileProvider URI for it. Null text or an IOException ends it early, with
 * uriHolder not updated and onComplete not called. Once created, the document is closed on every
 * path.
 */
package pdf

import android.content.Context
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Text lines per PDF page: 16 px lines fill the page inside PdfTextDrawer's margins, with room for wrapping. */
private const val LINES_PER_PAGE = 36

class PdfExportCoroutine(
    val exporter: RecipeExporter,
    val uriHolder: Ref.ObjectRef<Uri>,
    val onComplete: (Uri) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = exporter.buildExportText()

        if (value != null) {
            val context = exporter.context
            val document = PdfDocument()
            try {

                val textPaint = TextPaint()

                val builder = StaticLayout.Builder.obtain(
                    value,
                    0,
                    value.length,
                    textPaint,
                    500
                )
                val staticLayout = builder.build()

                // Lines of the laid-out text, grouped per page
                val lines: List<List<String>> = staticLayout.text.lines().chunked(LINES_PER_PAGE)

                // lines() splits at the text's own line breaks and chunked groups them, so 80
                // lines give pages of 36, 36 and 8 lines, numbered from 1.
                lines.forEachIndexed { index, pageLines ->
                    var pageText = ""
                    for (line in pageLines) {
                        pageText = pageText + line + "\n"
                    }

                    val pageInfo = PdfDocument.PageInfo.Builder(
                        595,
                        842,
                        index + 1
                    ).create()

                    val page = document.startPage(pageInfo)
                    val canvas = page.canvas
                    // Size and color are set here, after the layout above was built with the
                    // paint's defaults.
                    textPaint.textSize = 16f
                    textPaint.color = Color.BLACK

                    PdfTextDrawer.drawText(canvas, pageText, textPaint)

                    document.finishPage(page)
                }
                val filePath = context.filesDir.toString() + "/recipes.pdf"

                val file = File(filePath)
                if (file.exists()) file.delete()

                // openFileOutput writes to the same filesDir/recipes.pdf path, and use closes the
                // stream even if writeTo throws.
                context.openFileOutput("recipes.pdf", Context.MODE_PRIVATE).use { output ->
                    document.writeTo(output)
                }
            } catch (e: IOException) {
                Log.d("TAG", "writeToFile error ")
                // No URI to a missing or partial PDF.
                return
            } finally {
                document.close()
            }
        } else return

        val filePath = "${exporter.context.filesDir}/recipes.pdf"
        // getUriForFile throws IllegalArgumentException unless a FileProvider with authority
        // packageName.provider covers filesDir. uriHolder is set before onComplete runs, so both
        // see the same URI.
        val uri = FileProvider.getUriForFile(
            exporter.context,
            "${exporter.context.packageName}.provider",
            File(filePath)
        )
        uriHolder.element = uri
        onComplete(uri)
    }
}
