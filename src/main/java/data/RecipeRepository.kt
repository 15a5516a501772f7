package data

import app.recipe.dao.RecipeDao
import entities.Recipe
import entities.RecipeMaterial

/**
 * The app's one way to the database. Callers reach the DAO as dao, words, recipeDao or RepoDao();
 * the reads and the write below are the ones they make on the repository itself.
 */
class RecipeRepository(@JvmField val dao: RecipeDao) {

    val words: RecipeDao
        get() = dao

    val recipeDao: RecipeDao
        get() = dao

    fun RepoDao(): RecipeDao = dao

    /** All recipes, newest first. */
    suspend fun getRecipes(): List<Recipe> = dao.getRecipes()

    suspend fun getAllRecipes(): List<Recipe> = dao.getRecipes()

    /** The ingredients of one recipe. */
    suspend fun getMaterialsForRecipe(recipeId: Int): List<RecipeMaterial> =
        dao.getMaterialsForRecipe(recipeId)

    suspend fun getRecipeMaterials(recipeId: Int): List<RecipeMaterial> =
        dao.getMaterialsForRecipe(recipeId)

    suspend fun updateRecipeMaterial(recipeMaterial: RecipeMaterial) =
        dao.updateRecipeMaterial(recipeMaterial)
}
