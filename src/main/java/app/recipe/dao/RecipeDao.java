package app.recipe.dao;

import java.util.List;

/**
 * Data access for recipes, materials, items and list items. Calls that take a Continuation deliver
 * their typed result through it. Flow methods return a stream, and the find methods return an
 * ObservableQuery.
 */
public interface RecipeDao {
    /**
     * The ...With methods take no Continuation, unlike most calls in this interface.
     */
    Object updateRecipeWith(int id, RecipeUpdate update);

    Object getMaterialsOfRecipe(int recipeId, coroutines.Continuation<? super List<entities.RecipeMaterial>> continuation);

    flow.Flow observeItemsOfList(int listId);

    Object clearRecipes(coroutines.Continuation<? super lang.Unit> continuation);

    flow.Flow observeRecipe(int recipeId);

    Object getAllMaterials(coroutines.Continuation<? super List<entities.RecipeMaterial>> continuation);

    Object updateRecipeItemWith(int id, ItemUpdate update);

    Object updateRecipe(entities.Recipe recipe, coroutines.Continuation<? super lang.Unit> continuation);

    Object updateItem(entities.Item item, coroutines.Continuation<? super lang.Unit> continuation);

    /**
     * The count methods take a whole entity rather than an id.
     */
    Object getItemCount(entities.Item item, coroutines.Continuation<? super Integer> continuation);

    persistence.ObservableQuery findRecipeNamed(String str);

    /**
     * Insert methods with a Long continuation deliver a Long result. insertMaterials and
     * insertRecipeMaterial deliver Unit.
     */
    Object insertRecipeMaterialNoId(entities.IngredientDraft draft, coroutines.Continuation<? super Long> continuation);

    Object updateItems(java.util.List<entities.Item> items, coroutines.Continuation<? super lang.Unit> continuation);

    Object updateRecipes(java.util.List<entities.Recipe> recipes, coroutines.Continuation<? super lang.Unit> continuation);

    Object getAllRecipes(coroutines.Continuation<? super java.util.List<entities.Recipe>> continuation);

    Object deleteListItem(entities.ListItem listItem, coroutines.Continuation<? super lang.Unit> continuation);

    Object updateMaterials(java.util.List<entities.RecipeMaterial> materials, coroutines.Continuation<? super lang.Unit> continuation);

    flow.Flow observeAllRecipes();

    Object replaceRecipe(entities.Recipe recipe, RecipeUpdate update);

    Object clearItems(coroutines.Continuation<? super lang.Unit> continuation);

    Object insertPurchaseLocal(entities.RecipeData data, coroutines.Continuation<? super Long> continuation);

    Object insertRecipeMaterial(entities.RecipeMaterial material, coroutines.Continuation<? super lang.Unit> continuation);

    Object updateRecipeMaterialWith(int id, ItemUpdate update);

    persistence.ObservableQuery findMaterialByName(String str);

    Object countRecipes(coroutines.Continuation<? super Integer> continuation);

    Object getAllListItems(coroutines.Continuation<? super java.util.List<entities.ListItem>> continuation);

    Object clearRecipeMaterials(coroutines.Continuation<? super lang.Unit> continuation);

    flow.Flow observeMaterial(int materialId);

    persistence.ObservableQuery findItemByName(String str);

    Object updateItemWith(int idTh, ItemRowUpdate update);

    Object getMaterialList(coroutines.Continuation<? super java.util.List<entities.Material>> continuation);

    /**
     * clearAll is the only void method here, so it offers no result to wait on.
     */
    void clearAll();

    /**
     * This method takes a NewMaterialSaveContinuation rather than a generic Continuation.
     */
    Object updateMaterialWith(entities.Material material, app.activitywork.NewMaterialSaveContinuation cont);

    flow.Flow observeMaterialById(int materialId);

    persistence.ObservableQuery findRecipeById(int recipeId);

    Object updateListItems(java.util.List<entities.ListItem> listItems, coroutines.Continuation<? super lang.Unit> continuation);

    Object insertMaterialLocal(entities.ListRecord listRecord, coroutines.Continuation<? super Long> continuation);

    Object deleteListRecord(entities.ItemRecord itemRecord, coroutines.Continuation<? super lang.Unit> continuation);

    flow.Flow observeAllMaterials();

    Object getAllItems(coroutines.Continuation<? super java.util.List<entities.Item>> continuation);

    Object deleteAllListItems(coroutines.Continuation<? super lang.Unit> continuation);

    flow.Flow observeMaterialsByList(int listId);

    Object deleteRecipeMaterial(entities.RecipeMaterial material, coroutines.Continuation<? super lang.Unit> continuation);

    Object deleteMaterial(entities.Material material, coroutines.Continuation<? super lang.Unit> continuation);

    Object insertMaterials(java.util.List<entities.Material> materials, coroutines.Continuation<? super lang.Unit> continuation);

    Object insertLocalPurchase(entities.WordSearchEntity wordSearchEntity, coroutines.Continuation<? super Long> continuation);

    Object countListItems(entities.ListItem listItem, coroutines.Continuation<? super Integer> continuation);
}
