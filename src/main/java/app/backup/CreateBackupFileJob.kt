package app.backup

import android.content.Context.MODE_PRIVATE
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class CreateBackupFileJob(
    private val exporter: JsonExporter,
    private val uriRef: Ref.ObjectRef<Uri>,
    private val onUriReady: (Uri) -> Unit
) {

    /**
     * Produces a shareable URI for files/db.json and hands it both to uriRef and to onUriReady.
     * Nothing is handed out when the export or its write fails.
     */
    suspend fun invokeSuspend() {
        // 2. Получает JSON
        val json = exporter.exportToJson()
        val context = exporter.context

        try {
            // 3. Сохраняет в файл
            if (json != null) {
                // Must stay equal to the name used for fullPath below, or the shared URI points at
                // another file.
                val filename = "db.json"
                val path = "${context.filesDir}/$filename"
                val file = File(path)

                // 3.1 Если такой файл уже есть, удаляем его
                if (file.exists()) {
                    file.delete()
                }

                // 3.2 Записываем json в файл (файл создается функцией openFileOutput)
                context.openFileOutput(filename, MODE_PRIVATE).use {
                    it.write(json.toByteArray())
                }
            } else return

        } catch (e: IOException) {
            // A failed or skipped write hands out no URI, so no old or partial file is shared.
            Log.d("TAG", "writeToFile error ")
            return
        }


        // 3. Вычисляет его путь к внутреннему хранилищу
        val fullPath = context.filesDir.toString() + "/db.json"

        // 4. Передает этот путь в функцию
        val fileProviderAuthority = "${context.packageName}.provider"
        val dbFile = File(fullPath)
        // getUriForFile throws IllegalArgumentException unless this authority's provider paths
        // cover filesDir.
        uriRef.element = FileProvider.getUriForFile(context, fileProviderAuthority, dbFile)

        onUriReady(uriRef.element)
    }
}
