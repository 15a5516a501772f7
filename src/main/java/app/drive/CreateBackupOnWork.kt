/*
 * Produces the same five-list backup JSON and stores it in a new app-data file through the drive
 * service, with no UI involvement. run switches to IO, reads the lists, nests them under fixed
 * keys in one root, serializes the root, then creates the file and writes it under a name built
 * from the prefix and the current date and time. Its outcome is signalled only by returning
 * normally or throwing.
 */
package app.drive

import aa.j_2
import aa.q_2
import android.util.Log
import com.google.gson.JsonParser
import app.adapter.LocalDateAdapter
import app.adapter.LocalTimeAdapter
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateBackupOnWork(
    private val backupManager: DriveBackupRepository,
) {
    /**
     * Same steps as CreateBackup but with no callbacks: run returns once the backup is uploaded
     * and throws when it fails.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        // The try spans every step from the first read to the upload, so any failure reaches the
        // single log-and-rethrow below.
        try {

            val recipes = backupManager.recipeRepository.getRecipes()
            val materials = backupManager.recipeRepository.dao.getMaterials()
            val recipeMaterials = backupManager.recipeRepository.dao.getRecipeMaterials()
            val listItems = backupManager.recipeRepository.dao.getListItems()
            val items = backupManager.recipeRepository.dao.getItems()


            val gson = j_2()
                .b(LocalDateAdapter())
                .b(LocalTimeAdapter())
                .a() // Initialize Gson

            // Convert each list to a JSON String
            val recipesJson = gson.g(recipes)
            val materialsJson = gson.g(materials)
            val recipeMaterialsJson = gson.g(recipeMaterials)
            val listItemsJson = gson.g(listItems)
            val itemsJson = gson.g(items)

            // These keys match those in CreateBackup; keep both in step so backups from either
            // path share one layout.
            val root = q_2().apply {
                l("recipes", JsonParser.parseString(recipesJson))
                l("materials", JsonParser.parseString(materialsJson))
                l("recipe_materials", JsonParser.parseString(recipeMaterialsJson))
                l("list_items", JsonParser.parseString(listItemsJson))
                l("items", JsonParser.parseString(itemsJson))
            }

            val json = gson.f(root)

            val name = BackupFileName.prefix()
            val fileId = backupManager.driveService.createAppDataFile()
            val date = Date(System.currentTimeMillis())
            // The date and time formats follow the default locale at the moment the backup runs.
            val nameDate =
                "${
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                } \u2022 ${
                    DateFormat.getTimeInstance(DateFormat.MEDIUM).format(date)
                }"
            val dateFileName = "$name - $nameDate"
            // Once updateFile returns, run completes normally, which is the only success signal.
            backupManager.driveService.updateFile(fileId, dateFileName, json)


        }catch (e: Exception){
           // Every Exception, cancellation included, is logged and rethrown, so the caller sees
           // that the backup failed.
           Log.d("TAG", "backup work failed ${e.message}")
           // Rethrowing the same object keeps its type, so a CancellationException still
           // propagates as cancellation.
           throw e
        }
    }
}
