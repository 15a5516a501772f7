/*
 * Restores local data from one Drive file. The job reads the file through the repository's drive
 * helper, parses it as JSON and pulls out five named sections. It converts each section into a
 * typed list, then replaces all five local tables inside one database transaction. The outcome
 * goes to onSuccess or onError on the main dispatcher.
 */
package app.drive

import aa.j_2
import app.adapter.DurationAdapter
import app.adapter.LocalDateAdapter
import com.google.gson.JsonParser
import model.Item
import app.data.ListItem
import app.data.Material
import androidx.room.withTransaction
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase
import entities.Recipe
import entities.RecipeMaterial
import com.google.api.services.drive.model.File
import ga.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreBackupJob(
    private val file: File,
    private val repository: DriveBackupRepository,
    private val onSuccess: () -> Unit,
    private val onError: (String?) -> Unit
)  {
    /**
     * All work, including dispatching a callback, runs inside this one withContext block, so
     * restore returns only after onSuccess or onError has been invoked.
     */
    suspend fun restore() {
        withContext(Dispatchers.IO) {
            // The catch takes any Exception, so failures in the read, parse, conversion or
            // transaction all end in onError; nothing is rethrown.
            try {
                val data =
                    repository.driveService.readFile(file.id)

                // the file contents are the second part of what the drive helper returns
                val root =
                    JsonParser.parseString(data.second).h()

                // One section per table; these five keys pair in order with the five typed lists
                // below.
                val recipesJson =
                    root.m("recipes")

                val materialsJson =
                    root.m("materials")

                val recipeMaterialsJson =
                    root.m("recipe_materials")

                val listItemsJson =
                    root.m("list_items")

                val itemsJson =
                    root.m("items")

                // Both adapters go to the builder before gson is obtained from it, so they apply
                // to every section converted below.
                val gsonBuilder = j_2()
                gsonBuilder.b(LocalDateAdapter())
                gsonBuilder.b(DurationAdapter())
                val gson = gsonBuilder.a()

                // Each object expression is an anonymous subclass whose supertype keeps the full
                // List<...> argument, which a plain class reference would lose to erasure.
                val recipeType = object : a_2<List<Recipe>>() {}.b
                val materialType = object : a_2<List<Material>>() {}.b
                val recipeMaterialType = object : a_2<List<RecipeMaterial>>() {}.b
                val listItemType = object : a_2<List<ListItem>>() {}.b
                val itemType = object : a_2<List<Item>>() {}.b

                // All five lists are converted before the transaction opens, so malformed input
                // fails while the local tables are still untouched.
                val recipes: List<Recipe> = gson.b(recipesJson, recipeType )
                val materials: List<Material> = gson.b(materialsJson, materialType )
                val recipeMaterials: List<RecipeMaterial> = gson.b(recipeMaterialsJson, recipeMaterialType )
                val listItems: List<ListItem> = gson.b(listItemsJson, listItemType )
                val items: List<Item> = gson.b(itemsJson, itemType )

                // Every table is emptied before any insert, so the restored data replaces local
                // rows instead of merging with them. One transaction: a failed insert rolls the
                // deletes back.
                WordRoomDatabase.instance!!.withTransaction {
                    // If the database instance is null, the !! above throws before any delete, and
                    // the catch reports it through onError.
                    repository.recipeRepository.recipeDao.deleteRecipes()

                    repository.recipeRepository.recipeDao.deleteAllRecipeMaterials()

                    repository.recipeRepository.recipeDao.deleteAllMaterials()

                    repository.recipeRepository.recipeDao.deleteAllListItems()

                    repository.recipeRepository.recipeDao.deleteAllItems()

                    repository.recipeRepository.recipeDao.insertRecipes(recipes)
                    repository.recipeRepository.recipeDao.insertMaterials(materials)
                    repository.recipeRepository.recipeDao.insertRecipeMaterials(recipeMaterials)
                    repository.recipeRepository.recipeDao.insertListItems(listItems)
                    repository.recipeRepository.recipeDao.insertAllItems(items)
                }

                // This runs only after the transaction has committed, and on the main dispatcher,
                // so the callback may touch UI.
                withContext(Dispatchers.Main) {
                    onSuccess()
                }

            } catch (e: Exception) {
                // e.message can be null, so onError may receive null instead of a reason.
                withContext(Dispatchers.Main) {
                    onError(e.message)
                }
            }
        }
    }
}
