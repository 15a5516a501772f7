/*
 * Reads a whole backup document from a content Uri on the IO dispatcher and hands it to
 * RestoreJsonBackupJob, launched in the exporter's scope. If the stream is null, neither callback
 * is called. Exceptions from opening or reading are reported through onError on the Main
 * dispatcher.
 */
package app.backup

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Scanner

suspend fun restoreBackupFromUri(
    uri: Uri,
    exporter: JsonExporter,
    onSuccess: () -> Unit,
    onError: (String?) -> Unit
) {
    withContext(Dispatchers.IO) {
        try {
            val inputStream = exporter.context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // "\\A" makes the scanner return the whole stream as a single token
                val scanner = Scanner(inputStream).useDelimiter("\\A")
                // An empty stream makes hasNext false, so an empty string is passed on.
                val json = if (scanner.hasNext()) scanner.next() else ""
                // launch returns at once, so the restore runs after this block ends and its
                // exceptions do not reach this catch.
                exporter.scope.launch {
                    RestoreJsonBackupJob(
                        json,
                        exporter,
                        onSuccess,
                        onError
                    ).invokeSuspend()
                }
                inputStream.close()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onError(e.message)
            }
        }
    }
}
