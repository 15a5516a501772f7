package app.drive

import aa.j_2
import aa.q_2
import android.util.Log
import app.drive.BackupFileName as l_2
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
    private val backupManager: BackupManager,
    private val onJsonReady: (String) -> Unit,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The form BackupClickListener launches: the failure callback comes before the success one. */
    constructor(
        backupManager: BackupManager,
        continuation: Continuation<*>?,
        onDone: () -> Unit,
        onJsonReady: (String) -> Unit,
    ) : this(backupManager, onJsonReady, onDone)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Reads, JSON building and the upload all run on the IO dispatcher. Only the two callbacks
     * switch to Main.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        try {


            val recipes = backupManager.database.getRecipes()
            val materials = backupManager.database.dao.getMaterials()
            val recipeMaterials = backupManager.database.dao.getRecipeMaterials()
            val listItems = backupManager.database.dao.getListItems()
            val items = backupManager.database.dao.getItems()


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

            // Each table sits under its own fixed key. Renaming a key changes the layout of every
            // backup written afterwards.
            val root = q_2().apply {
                l("recipes", JsonParser.parseString(recipesJson))
                l("materials", JsonParser.parseString(materialsJson))
                l("recipe_materials", JsonParser.parseString(recipeMaterialsJson))
                l("list_items", JsonParser.parseString(listItemsJson))
                l("items", JsonParser.parseString(itemsJson))
            }

            val finalJson = gson.f(root)


            Log.d("TAG", "createBackup: $finalJson")

            val name = l_2.g()
            val fileId = backupManager.driveService.createAppDataFile()
            val date = Date(System.currentTimeMillis())
            // Medium date and medium time in the default locale, joined by a bullet. The file name
            // therefore differs between device locales.
            val nameDate =
                "${
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                } \u2022 ${
                    DateFormat.getTimeInstance(DateFormat.MEDIUM).format(date)
                }"
            val dateFileName = "$name - $nameDate"
            backupManager.driveService.updateFile(fileId, dateFileName, finalJson)


            // The success callback runs only after updateFile returns without throwing.
            withContext(Dispatchers.Main) {
                onJsonReady(finalJson)
            }
        }catch (e: Exception){
            // Any Exception lands here, including coroutine CancellationException. In that case
            // onDone runs and onJsonReady never does.
            withContext(Dispatchers.Main) {
               onDone.invoke()
            }
        }
    }
}
