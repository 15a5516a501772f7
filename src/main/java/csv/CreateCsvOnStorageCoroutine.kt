/*
 * Writes the CSV text from buildCsvContent into the app-private file recipes.csv on the IO
 * dispatcher, then shares it through a FileProvider URI. The URI is stored in csvUri and passed to
 * onFinish only when the write succeeds. The text is reduced to ASCII before it is written.
 */
package csv

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.Normalizer
import kotlin.jvm.internal.Ref

private const val FILE_NAME = "recipes.csv"

suspend fun CSVExporter.createCSVOnStorage(
    csvUri: Ref.ObjectRef<Uri>,
    onFinish: (Uri) -> Unit
): Unit = withContext(Dispatchers.IO) {
    val content = buildCsvContent()

    try {
        val file = File("${context.filesDir}/$FILE_NAME")
        if (file.exists()) file.delete()

        context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)
            .use { outputStream ->
                // Decompose accented characters, then drop everything outside ASCII
                val cleanContent = Normalizer.normalize(content, Normalizer.Form.NFD)
                    .replace("[^\\p{ASCII}]".toRegex(), "")
                // With every character ASCII, each one becomes a single byte. A character with no
                // ASCII base letter is dropped whole.
                outputStream.write(cleanContent.toByteArray())
            }
    } catch (e: IOException) {
        // The failure is logged and onFinish gets no URI to a missing or partial file.
        Log.d("TAG", "writeToFile error ")
        return@withContext
    }

    // This path is the same one the write used, and the URI authority is the package name plus
    // ".provider".
    val filePath = "${context.filesDir}/$FILE_NAME"
    val fileAuthority = "${context.packageName}.provider"
    val file = File(filePath)
    val uri = FileProvider.getUriForFile(context, fileAuthority, file)

    // csvUri is set before onFinish runs, so the caller's reference already holds the URI when the
    // callback fires.
    csvUri.element = uri
    onFinish(uri)
}
