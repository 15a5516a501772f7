/*
 * Wraps a Drive client to keep plain-text files in the app-data space. A file can be created empty
 * under a placeholder name, then filled and renamed by its id through an update. Reading fetches
 * the name and the content in two separate requests. The two listing calls run their blocking
 * request on the IO dispatcher and suspend until it returns; one of them filters the placeholder
 * name out on the server.
 */
package app.drive

import androidx.core.util.Pair
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DriveServiceHelper(val driveService: Drive) {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The listing methods run their blocking Drive requests on this IO-dispatched scope.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    @Throws(IOException::class)
    fun readFile(
        fileId: String,
    ):Pair<String, String> {
            // Name and content need two requests: a metadata get, then a media download of the
            // same id.
            val fileName = driveService.files().get(fileId).execute().name
            val inputStream = driveService.files().get(fileId).executeMediaAsInputStream()

        var _s:String
        var resultPair:Pair<String, String>
            inputStream.use {
                val reader = BufferedReader(InputStreamReader(it))
                val stringBuilder = StringBuilder()
                reader.use {
                    var line: String? = reader.readLine()
                    while (line != null) {
                        // readLine strips line terminators and none are added back, so content
                        // "a\nb" is returned as "ab".
                        stringBuilder.append(line)
                        line = reader.readLine()
                    }
                }

                _s = stringBuilder.toString()
                resultPair = Pair(fileName, _s)

            }
        return resultPair
    }

    fun updateFile(
        fileId: String,
        name: String,
        fileContent: String?,
    ) {
        val fileMetadata = File().setName(name)
        val contentStream: ByteArrayContent
            // The text/plain content and the new name are sent together, so one update request
            // replaces both.
            contentStream = ByteArrayContent(
                "text/plain", fileContent?.toByteArray()
            )
            driveService.files().update(fileId, fileMetadata, contentStream).execute()
    }

    @Throws(IOException::class)
    fun createAppDataFile(): String {
        val metadata = File()
            .setParents(listOf("appDataFolder", ))
            .setMimeType("text/plain")
            .setName("file_name_without_content")

        // Only metadata is sent, so the new file has no content until updateFile writes to its id.
        val googleFile = driveService.files().create(metadata).execute()?: throw IOException("Null result when requesting file creation.")

        return googleFile.id
    }

    //Filter: check name to exclude file_name_without_content
    suspend fun queryFilteredFiles():FileList {
        return scope.async {
        val fileList = driveService.files().list()
            .setSpaces("appDataFolder")
            .setFields("nextPageToken, files(id, name, mimeType)")
            .setPageSize(16)
            .setQ("not name contains 'file_name_without_content'")
            .execute()
        fileList
        }.await()

    }

    suspend fun queryFilesToDelete(): FileList {
        return scope.async {
            // This list has no name filter, so placeholder files are included. Only the first
            // page, at the server's default size, is returned.
            val fileList = driveService.files().list().setSpaces("appDataFolder")
                .setFields("nextPageToken, files(id, name, mimeType)").execute()
            fileList
        }.await()
    }

    /** Deletes one file of the appdata folder for good. */
    @Throws(IOException::class)
    fun deleteFile(fileId: String) {
        driveService.files().delete(fileId).execute()
    }
}
