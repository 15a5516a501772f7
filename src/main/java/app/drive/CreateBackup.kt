/*
 * Builds a JSON backup of the recipe store and uploads it through the drive service, then reports
 * the outcome through one of two callbacks. run switches to the IO dispatcher and reads five lists
 * from the repository and its dao. It serializes each list, parses each result back into a tree
 * and nests it under a fixed key in one root object. It then serializes that root and writes it to
 * a newly created app-data file named after the prefix and the current date and time. Either
 * callback is called on the Main dispatcher.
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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateBackup(
    private val backupManager: DriveBackupRepository,
    private val onSuccess: (String) -> Unit,
    private val onFailure: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The form BackupClickListener launches: the failure callback comes before the success one. */
    constructor(
        backupManager: DriveBackupRepository,
        continuation: Continuation<*>?,
        onFailure: () -> Unit,
        onSuccess: (String) -> Unit,
    ) : this(backupManager, onSuccess, onFailure)

    /**
     * Lets an instance be passed wherever a suspend block taking a CoroutineScope is expected; all
     * of the work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The database reads and the upload run off the caller's thread, and run returns only after
     * whichever callback is chosen has returned.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        try {


            // The reads run one after another, and a throw from any of them skips the upload and
            // goes straight to the catch.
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

            // Parsing each string back into a tree nests each list as a real JSON array under its
            // key, rather than as an escaped string; these five key names set the layout of the
            // backup file.
            val root = q_2().apply {
                l("recipes", JsonParser.parseString(recipesJson))
                l("materials", JsonParser.parseString(materialsJson))
                l("recipe_materials", JsonParser.parseString(recipeMaterialsJson))
                l("list_items", JsonParser.parseString(listItemsJson))
                l("items", JsonParser.parseString(itemsJson))
            }

            val finalJson = gson.f(root)


            Log.d("TAG", "createBackup: $finalJson")

            val name = BackupFileName.prefix()
            // The file is created first, and its returned id is what updateFile uses to write the
            // name and content into that same file.
            val fileId = backupManager.driveService.createAppDataFile()
            val date = Date(System.currentTimeMillis())
            val nameDate =
                "${
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                } \u2022 ${
                    DateFormat.getTimeInstance(DateFormat.MEDIUM).format(date)
                }"
            val dateFileName = "$name - $nameDate"
            backupManager.driveService.updateFile(fileId, dateFileName, finalJson)


            // onSuccess receives the full backup JSON, and switching to Main lets it touch UI.
            withContext(Dispatchers.Main) {
                onSuccess(finalJson)
            }
        }catch (e: Exception){
            // Any Exception lands here, including coroutine CancellationException. In that case
            // onFailure runs and onSuccess never does.
            withContext(Dispatchers.Main) {
               onFailure.invoke()
            }
        }
    }
}
