/*
 * Implements RecipeDao against one database object. Every read and write for the recipe, material,
 * recipe-material, list and item tables goes through the __db passed to the constructor, or
 * through the adapters and statement holders the constructor builds from it. Inline suspending
 * writes wrap a Callable in y_2.i; each calls c, makes one adapter or statement call, reaches p
 * only if that call returned, and calls k in finally. Inline one-shot reads bind arguments into an
 * a0_2 statement outside their Callable, hand it with a new CancellationSignal to y_2.h, map
 * cursor rows by column name into entities, and then close the cursor and call d. Observable reads
 * return LiveData from __db.e.b or Flow from y_2.g, passing the names of the tables the SQL reads
 * and a helper class built with this DAO and the bound statement.
 */
package app.recipe.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import app.data.IngredientDraft;
import model.Item;
import model.ItemRecord;
import app.data.ListItem;
import model.ListRecord;
import app.data.Material;
import entities.Recipe;
import entities.RecipeData;
import entities.RecipeMaterial;
import entities.MaterialDraft;
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDaoImpl implements RecipeDao {
  // Declared as q1.y_2, so WordRoomDatabase must be assignable to that type, since the constructor
  // stores its argument here. Every adapter, statement holder and query in the class uses this one
  // instance.
  public final q1.y_2 __db;

  // Insert adapters. The list-taking inserts call g with the whole list. The single-record inserts
  // call h and return its Long, except insert, which calls f on __itemRecordInsertAdapter and
  // drops the result.
  public final RecipeInserter __recipeInsertAdapter;

  public final RecipeDataInserter __recipeDataInsertAdapter;

  public final MaterialInserter __materialInsertAdapter;

  public final MaterialDraftInserter __materialDraftInsertAdapter;

  public final RecipeMaterialInsertAdapter __recipeMaterialInsertAdapter;

  public final RecipeMaterialNoIdInsertAdapter __ingredientDraftInsertAdapter;

  public final ListItemInserter __listInsertAdapter;

  public final ListRecordInserter __listRecordInsertAdapter;

  public final ItemListInserter __itemsInsertAdapter;

  public final ListItemInsertAdapter __itemRecordInsertAdapter;

  // Delete adapters are driven with one entity through f. deleteItem and deleteList return f's
  // Integer, while deleteRecipeMaterial and deleteMaterial discard it.
  public final RecipeDeleteAdapter __recipeDeleteAdapter;

  public final MaterialDeleteAdapter __materialDeleteAdapter;

  public final RecipeMaterialDeleteAdapter __recipeMaterialDeleteAdapter;

  public final ListItemDeleteAdapter __listDeleteAdapter;

  public final ItemDeleteAdapter __itemDeleteAdapter;

  // Update adapters are also driven through f with a single entity. updateRecipe,
  // updateRecipeMaterial, updateList and updateItem all discard whatever f returns.
  public final RecipeUpdater __recipeUpdateAdapter;

  public final MaterialUpdater __materialUpdateAdapter;

  public final RecipeMaterialUpdater __recipeMaterialUpdateAdapter;

  public final ListItemUpdater __listUpdateAdapter;

  public final ItemUpdater __itemUpdateAdapter;

  // Statement holders for the bulk deletes. Each method that uses one gets a u1.g_2 from a before
  // calling c. It passes that same object to d in finally, after k, so d runs even when j or p
  // throws.
  public final MaterialDeleteAll __preparedStmtOfDeleteAllMaterials;

  public final RecipeMaterialDeleteByRecipe __preparedStmtOfDeleteRecipeMaterialsByRecipe;

  public final RecipeMaterialDeleteAll __preparedStmtOfDeleteAllRecipeMaterials;

  public final RecipeDeleteAll __preparedStmtOfDeleteAllRecipes;

  public final ItemsDeleteAll __preparedStmtOfDeleteAllItems;

  public final ClearListItemsStatement __preparedStmtOfClearListItems;

  // The same database, adapter and statement under the names the extracted callables read.
  public final WordRoomDatabase database;

  public final MaterialUpdater materialUpdateAdapter;

  public final RecipeMaterialDeleteByRecipe deleteRecipeMaterialsByRecipeStatement;

  // Builds every adapter and statement holder from the same database, so they all share it. The
  // three alias fields are assigned last and point at objects created above, so no second adapter
  // or statement holder exists for them.
  public RecipeDaoImpl(WordRoomDatabase __db) {
    this.__db = __db;
    this.__recipeInsertAdapter = new RecipeInserter(__db);
    this.__recipeDataInsertAdapter = new RecipeDataInserter(__db);
    this.__materialInsertAdapter = new MaterialInserter(__db);
    this.__materialDraftInsertAdapter = new MaterialDraftInserter(__db);
    this.__recipeMaterialInsertAdapter = new RecipeMaterialInsertAdapter(__db);
    this.__ingredientDraftInsertAdapter = new RecipeMaterialNoIdInsertAdapter(__db);
    this.__listInsertAdapter = new ListItemInserter(__db);
    this.__listRecordInsertAdapter = new ListRecordInserter(__db);
    this.__itemsInsertAdapter = new ItemListInserter(__db);
    this.__itemRecordInsertAdapter = new ListItemInsertAdapter(__db);
    new PurchaseLocalInsertAdapter(__db);
    this.__recipeDeleteAdapter = new RecipeDeleteAdapter(__db);
    this.__materialDeleteAdapter = new MaterialDeleteAdapter(__db);
    this.__recipeMaterialDeleteAdapter = new RecipeMaterialDeleteAdapter(__db);
    this.__listDeleteAdapter = new ListItemDeleteAdapter(__db);
    this.__itemDeleteAdapter = new ItemDeleteAdapter(__db);
    this.__recipeUpdateAdapter = new RecipeUpdater(__db);
    this.__materialUpdateAdapter = new MaterialUpdater(__db);
    this.__recipeMaterialUpdateAdapter = new RecipeMaterialUpdater(__db);
    this.__listUpdateAdapter = new ListItemUpdater(__db);
    this.__itemUpdateAdapter = new ItemUpdater(__db);
    this.__preparedStmtOfDeleteAllMaterials = new MaterialDeleteAll(__db);
    this.__preparedStmtOfDeleteRecipeMaterialsByRecipe = new RecipeMaterialDeleteByRecipe(__db);
    this.__preparedStmtOfDeleteAllRecipeMaterials = new RecipeMaterialDeleteAll(__db);
    this.__preparedStmtOfDeleteAllRecipes = new RecipeDeleteAll(__db);
    this.__preparedStmtOfDeleteAllItems = new ItemsDeleteAll(__db);
    this.__preparedStmtOfClearListItems = new ClearListItemsStatement(__db);
    this.database = __db;
    this.materialUpdateAdapter = this.__materialUpdateAdapter;
    this.deleteRecipeMaterialsByRecipeStatement = this.__preparedStmtOfDeleteRecipeMaterialsByRecipe;
  }

  // Writes a whole list of Item through one g call, run by y_2.i with the database and the
  // caller's continuation. The Object return and trailing Continuation are the Java shape of a
  // Kotlin suspend function.
  @Override
  public Object insertItems(final List<Item> items,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // c is called before the try, so if c itself throws, neither g nor the k in finally runs.
        __db.c();
        try {
          __itemsInsertAdapter.g(items);
          // p is reached only when g returned without throwing. On any exception, p is skipped and
          // the exception leaves through finally after k.
          __db.p();
          // ka.g_2.a is what the Callable returns where its Unit result type is required; every
          // Unit-returning write here returns the same value.
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Runs the __preparedStmtOfDeleteAllMaterials statement with nothing bound by this method, and
  // drops the result of j. The statement is fetched before c, outside the try, so a failure in a
  // leaves both k and d uncalled.
  @Override
  public Object deleteMaterials(final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final u1.g_2 _stmt = __preparedStmtOfDeleteAllMaterials.a();
        __db.c();
        try {
          _stmt.j();
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
          // Placed in finally after k, so the object obtained from a reaches d whether j or p
          // threw.
          __preparedStmtOfDeleteAllMaterials.d(_stmt);
        }
      }
    }, continuation);
  }

  // Shares __preparedStmtOfClearListItems with deleteAllListItems, so both run the same statement.
  // This one suspends through y_2.i, while deleteAllListItems runs on whatever thread calls it.
  @Override
  public Object deleteListItems(final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final u1.g_2 _stmt = __preparedStmtOfClearListItems.a();
        __db.c();
        try {
          _stmt.j();
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
          __preparedStmtOfClearListItems.d(_stmt);
        }
      }
    }, continuation);
  }

  // Same statement pattern against __preparedStmtOfDeleteAllRecipeMaterials. Nothing is bound
  // before j, unlike deleteMaterialsForRecipe, which takes a recipe id.
  @Override
  public Object deleteRecipeMaterials(final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final u1.g_2 _stmt = __preparedStmtOfDeleteAllRecipeMaterials.a();
        __db.c();
        try {
          _stmt.j();
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
          __preparedStmtOfDeleteAllRecipeMaterials.d(_stmt);
        }
      }
    }, continuation);
  }

  // The only bulk delete that keeps j's result. The Integer is captured before p and returned
  // after it, so the caller receives it only if p also completed.
  @Override
  public Object deleteRecipes(final Continuation<? super Integer> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final u1.g_2 _stmt = __preparedStmtOfDeleteAllRecipes.a();
        __db.c();
        try {
          final Integer _result = _stmt.j();
          __db.p();
          return _result;
        } finally {
          __db.k();
          __preparedStmtOfDeleteAllRecipes.d(_stmt);
        }
      }
    }, continuation);
  }

  // Same pattern for __preparedStmtOfDeleteAllItems; j's result is dropped, so the caller gets
  // Unit regardless of how many rows were affected.
  @Override
  public Object deleteItems(final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final u1.g_2 _stmt = __preparedStmtOfDeleteAllItems.a();
        __db.c();
        try {
          _stmt.j();
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
          __preparedStmtOfDeleteAllItems.d(_stmt);
        }
      }
    }, continuation);
  }

  // A blocking variant with no Callable and no continuation: the calling thread performs b, a, c,
  // j, p, k and d itself, in that order. It is the only write in this class that calls b before
  // anything else.
  @Override
  public void deleteAllListItems() {
    __db.b();
    final u1.g_2 _stmt = __preparedStmtOfClearListItems.a();
    __db.c();
    try {
      _stmt.j();
      __db.p();
    } finally {
      __db.k();
      __preparedStmtOfClearListItems.d(_stmt);
    }
  }

  // Hands the whole list to one g call inside a single c and k bracket, so every Recipe in it
  // shares the same p. If g throws partway, p is skipped for the whole batch.
  @Override
  public Object insertRecipes(final List<Recipe> recipes,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __recipeInsertAdapter.g(recipes);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Same batch shape as insertRecipes, for List<Material> through __materialInsertAdapter.g.
  // insertMaterial is the single-record path and takes a MaterialDraft instead.
  @Override
  public Object insertMaterials(final List<Material> materials,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __materialInsertAdapter.g(materials);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Single-record insert returning the Long from h. The value is captured before p and returned
  // after it, so if p throws the caller gets the exception, not the Long.
  @Override
  public Object insertIngredient(final IngredientDraft ingredient,
      final Continuation<? super Long> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __ingredientDraftInsertAdapter.h(ingredient);
          __db.p();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Takes a RecipeData, not a Recipe, and goes through __recipeDataInsertAdapter. That adapter is
  // distinct from __recipeInsertAdapter, which insertRecipes uses for lists of Recipe.
  @Override
  public Object insertRecipe(final RecipeData recipe,
      final Continuation<? super Long> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __recipeDataInsertAdapter.h(recipe);
          __db.p();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // The parameter named material holds a ListRecord. The Long that h returns for it is passed back
  // unchanged.
  @Override
  public Object insertList(final ListRecord material,
      final Continuation<? super Long> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __listRecordInsertAdapter.h(material);
          __db.p();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Calls f rather than h on its adapter, so, unlike the other single-record inserts, it returns
  // Unit and discards whatever f gives.
  @Override
  public Object insert(final ItemRecord material,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __itemRecordInsertAdapter.f(material);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Inserts one MaterialDraft through __materialDraftInsertAdapter and returns the Long from h,
  // following the same capture-then-p order as insertIngredient.
  @Override
  public Object insertMaterial(final MaterialDraft material,
      final Continuation<? super Long> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __materialDraftInsertAdapter.h(material);
          __db.p();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Removes one RecipeMaterial through f and drops f's result. Deleting by recipe instead goes
  // through deleteMaterialsForRecipe, which takes an id.
  @Override
  public Object deleteRecipeMaterial(final RecipeMaterial material,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __recipeMaterialDeleteAdapter.f(material);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Single-entity delete through __materialDeleteAdapter. The caller gets Unit, so it learns
  // nothing here about whether a row matched.
  @Override
  public Object deleteMaterial(final Material material,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __materialDeleteAdapter.f(material);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Returns the Integer from f, captured before p, so the caller can see what the delete adapter
  // reported for this Item.
  @Override
  public Object deleteItem(final Item listItem, final Continuation<? super Integer> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.c();
        try {
          final Integer _result = __itemDeleteAdapter.f(listItem);
          __db.p();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // The parameter named material is a Recipe. It goes to __recipeUpdateAdapter.f inside the usual
  // c, p, k bracket.
  @Override
  public Object updateRecipe(final Recipe material,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __recipeUpdateAdapter.f(material);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Batch insert of ListItem values through __listInsertAdapter.g. It returns Unit, so no ids come
  // back for the lists written.
  @Override
  public Object insertListItems(final List<ListItem> items,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __listInsertAdapter.g(items);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Batch insert of RecipeMaterial rows through __recipeMaterialInsertAdapter.g. An exception from
  // g skips p for the whole list.
  @Override
  public Object insertRecipeMaterials(final List<RecipeMaterial> items,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __recipeMaterialInsertAdapter.g(items);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // The parameter named materials is a single RecipeMaterial, passed to
  // __recipeMaterialUpdateAdapter.f.
  @Override
  public Object updateRecipeMaterial(final RecipeMaterial materials,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __recipeMaterialUpdateAdapter.f(materials);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Updates one ListItem through __listUpdateAdapter.f and returns Unit.
  @Override
  public Object updateList(final ListItem listItem,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __listUpdateAdapter.f(listItem);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Deletes one ListItem and returns the Integer from f. That value is returned only when p also
  // completed.
  @Override
  public Object deleteList(final ListItem listItem,
      final Continuation<? super Integer> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.c();
        try {
          final Integer _result = __listDeleteAdapter.f(listItem);
          __db.p();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // Updates one Item through __itemUpdateAdapter.f, the counterpart of deleteItem.
  @Override
  public Object updateItem(final Item item, final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __itemUpdateAdapter.f(item);
          __db.p();
          return ka.g_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  // listId is matched against the title column, not against id. With no % or _ in the value,
  // SQLite's LIKE compares the whole title, case-insensitively for ASCII letters. So "eggs"
  // matches "Eggs" but not "Eggs and ham", while "%eggs%" matches both. Results are ordered by
  // title ascending.
  @Override
  public LiveData<List<ListItem>> searchLists(String listId) {
    final String _sql = "SELECT * FROM list_items_table WHERE title LIKE ? ORDER BY title ASC";
    // The second argument to c is 1, the count of ? placeholders in _sql. Index 1 below is that
    // first and only ?.
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    // A null argument takes the H branch instead of being passed to y.
    if (listId == null) {
      _statement.H(_argIndex);
    } else {
      _statement.y(listId, _argIndex);
    }
    // The array names list_items_table, the only table this SQL reads. It is handed to b together
    // with ListItemListCallable, built with this DAO and the bound statement.
    return __db.e.b(new String[]{"list_items_table"}, new ListItemListCallable(this, _statement));
  }

  // The same text is bound to both placeholders, so a recipe is kept when either name or notes
  // matches. With text "%soup%", a recipe named "Bread" whose notes contain "soup" is returned.
  // Results are ordered by name ascending.
  @Override
  public LiveData<List<Recipe>> search(String text) {
    final String _sql = "SELECT * FROM recipe_table WHERE (name LIKE ? OR notes LIKE ?) ORDER BY name ASC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 2);
    int _argIndex = 1;
    if (text == null) {
      _statement.H(_argIndex);
    } else {
      _statement.y(text, _argIndex);
    }
    // Index 2 is the second ?, the one compared with notes. Without this block, that placeholder
    // would receive no value from this method.
    _argIndex = 2;
    if (text == null) {
      _statement.H(_argIndex);
    } else {
      _statement.y(text, _argIndex);
    }
    return __db.e.b(new String[]{"recipe_table"}, new ListRecipesTask(this, _statement));
  }

  // One placeholder, compared against material names only. The same null and LIKE rules as
  // searchLists apply.
  @Override
  public LiveData<List<Material>> searchMaterials(String text) {
    final String _sql = "SELECT * FROM material_table WHERE name LIKE ? ORDER BY name ASC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    if (text == null) {
      _statement.H(_argIndex);
    } else {
      _statement.y(text, _argIndex);
    }
    return __db.e.b(new String[]{"material_table"}, new MaterialListCallable(this, _statement));
  }

  // A one-shot read: the statement is built before the Callable exists, and y_2.h receives the
  // database, a new CancellationSignal, the Callable and the continuation. created_at is read as a
  // string, so the DESC order is SQLite's comparison of the stored text.
  @Override
  public Object getRecipes(final Continuation<? super List<Recipe>> continuation) {
    final String _sql = "SELECT * FROM recipe_table ORDER BY created_at DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new Callable<List<Recipe>>() {
      @Override
      public List<Recipe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement.query, false, null);
        try {
          // Each column's int comes from r with the column name. It is computed once, before the
          // loop, and reused for every row.
          final int _cursorIndexOfId = androidx.activity.m_2.r(_cursor, "id");
          final int _cursorIndexOfCreatedAt = androidx.activity.m_2.r(_cursor, "created_at");
          final int _cursorIndexOfName = androidx.activity.m_2.r(_cursor, "name");
          final int _cursorIndexOfPortions = androidx.activity.m_2.r(_cursor, "portions");
          final int _cursorIndexOfIncome = androidx.activity.m_2.r(_cursor, "income");
          final int _cursorIndexOfNotes = androidx.activity.m_2.r(_cursor, "notes");
          final int _cursorIndexOfAdditionalPercentage = androidx.activity.m_2.r(_cursor, "additionalPercentage");
          final int _cursorIndexOfFavorite = androidx.activity.m_2.r(_cursor, "favorite");
          final int _cursorIndexOfPrice = androidx.activity.m_2.r(_cursor, "price");
          // Presized by getCount. An empty table yields an empty list rather than null, because
          // _result is returned even when the loop body never runs.
          final List<Recipe> _result = new ArrayList<Recipe>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so the first call lands on
          // row one and the loop stops after the last row.
          while(_cursor.moveToNext()) {
            final Recipe _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            // Only the text columns get an isNull check, which maps SQL NULL to a Java null. The
            // int and float columns go straight into primitives.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPortions;
            _tmpPortions = _cursor.getInt(_cursorIndexOfPortions);
            final float _tmpIncome;
            _tmpIncome = _cursor.getFloat(_cursorIndexOfIncome);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final float _tmpAdditionalPercentage;
            _tmpAdditionalPercentage = _cursor.getFloat(_cursorIndexOfAdditionalPercentage);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero stored value counts as favorite: 1 and 2 both give true, and only 0
            // gives false.
            _tmpFavorite = _tmp != 0;
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            // Arguments are matched to the Recipe constructor by position. Swapping two floats,
            // such as income and additionalPercentage, would still compile and silently mix them.
            _item = new Recipe(_tmpId,_tmpCreatedAt,_tmpName,_tmpPortions,_tmpIncome,_tmpNotes,_tmpAdditionalPercentage,_tmpFavorite,_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before d is called on the statement, and both run even when a
          // getter throws. The statement is created per call, so this d concerns only this read.
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  // Same one-shot shape as getRecipes, over material_table, with the greatest created_at text
  // first. type and contents_measure are passed to Material as raw ints, with no conversion here.
  @Override
  public Object getMaterials(final Continuation<? super List<Material>> continuation) {
    final String _sql = "SELECT * FROM material_table ORDER BY created_at DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new Callable<List<Material>>() {
      @Override
      public List<Material> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement.query, false, null);
        try {
          final int _cursorIndexOfId = androidx.activity.m_2.r(_cursor, "id");
          final int _cursorIndexOfCreatedAt = androidx.activity.m_2.r(_cursor, "created_at");
          final int _cursorIndexOfName = androidx.activity.m_2.r(_cursor, "name");
          final int _cursorIndexOfPrice = androidx.activity.m_2.r(_cursor, "price");
          final int _cursorIndexOfType = androidx.activity.m_2.r(_cursor, "type");
          final int _cursorIndexOfContents = androidx.activity.m_2.r(_cursor, "contents");
          final int _cursorIndexOfContentsMeasure = androidx.activity.m_2.r(_cursor, "contents_measure");
          final List<Material> _result = new ArrayList<Material>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Material _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final float _tmpContents;
            _tmpContents = _cursor.getFloat(_cursorIndexOfContents);
            final int _tmpContentsMeasure;
            _tmpContentsMeasure = _cursor.getInt(_cursorIndexOfContentsMeasure);
            _item = new Material(_tmpId,_tmpCreatedAt,_tmpName,_tmpPrice,_tmpType,_tmpContents,_tmpContentsMeasure);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  // recipeId is bound with u at index 1, so only rows whose recipe_id equals it come back, ordered
  // by name descending. getMaterials(int) runs the same SQL as a Flow.
  @Override
  public Object getMaterialsForRecipe(final int recipeId,
      final Continuation<? super List<RecipeMaterial>> continuation) {
    final String _sql = "SELECT * FROM recipe_material_table WHERE recipe_id = ? ORDER BY name DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, recipeId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new Callable<List<RecipeMaterial>>() {
      @Override
      public List<RecipeMaterial> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement.query, false, null);
        try {
          final int _cursorIndexOfId = androidx.activity.m_2.r(_cursor, "id");
          final int _cursorIndexOfRecipeId = androidx.activity.m_2.r(_cursor, "recipe_id");
          final int _cursorIndexOfMaterialId = androidx.activity.m_2.r(_cursor, "material_id");
          final int _cursorIndexOfName = androidx.activity.m_2.r(_cursor, "name");
          final int _cursorIndexOfPrice = androidx.activity.m_2.r(_cursor, "price");
          final int _cursorIndexOfType = androidx.activity.m_2.r(_cursor, "type");
          final int _cursorIndexOfContents = androidx.activity.m_2.r(_cursor, "contents");
          final int _cursorIndexOfContentsMeasure = androidx.activity.m_2.r(_cursor, "contents_measure");
          final int _cursorIndexOfUsed = androidx.activity.m_2.r(_cursor, "used");
          final int _cursorIndexOfUsedMeasure = androidx.activity.m_2.r(_cursor, "used_measure");
          final int _cursorIndexOfCost = androidx.activity.m_2.r(_cursor, "cost");
          final List<RecipeMaterial> _result = new ArrayList<RecipeMaterial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipeMaterial _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRecipeId;
            _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
            final int _tmpMaterialId;
            _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final float _tmpContents;
            _tmpContents = _cursor.getFloat(_cursorIndexOfContents);
            final int _tmpContentsMeasure;
            _tmpContentsMeasure = _cursor.getInt(_cursorIndexOfContentsMeasure);
            final float _tmpUsed;
            _tmpUsed = _cursor.getFloat(_cursorIndexOfUsed);
            final int _tmpUsedMeasure;
            _tmpUsedMeasure = _cursor.getInt(_cursorIndexOfUsedMeasure);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            // Eleven values in the order id, recipe_id, material_id, name, price, type, contents,
            // contents_measure, used, used_measure, cost. cost is taken as stored and is not
            // derived from price, contents or used here.
            _item = new RecipeMaterial(_tmpId,_tmpRecipeId,_tmpMaterialId,_tmpName,_tmpPrice,_tmpType,_tmpContents,_tmpContentsMeasure,_tmpUsed,_tmpUsedMeasure,_tmpCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  // No WHERE and no ORDER BY, so every row of recipe_material_table comes back and the SQL fixes
  // no order. The mapping below is the same as in getMaterialsForRecipe.
  @Override
  public Object getRecipeMaterials(final Continuation<? super List<RecipeMaterial>> continuation) {
    final String _sql = "SELECT * FROM recipe_material_table";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new Callable<List<RecipeMaterial>>() {
      @Override
      public List<RecipeMaterial> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement.query, false, null);
        try {
          final int _cursorIndexOfId = androidx.activity.m_2.r(_cursor, "id");
          final int _cursorIndexOfRecipeId = androidx.activity.m_2.r(_cursor, "recipe_id");
          final int _cursorIndexOfMaterialId = androidx.activity.m_2.r(_cursor, "material_id");
          final int _cursorIndexOfName = androidx.activity.m_2.r(_cursor, "name");
          final int _cursorIndexOfPrice = androidx.activity.m_2.r(_cursor, "price");
          final int _cursorIndexOfType = androidx.activity.m_2.r(_cursor, "type");
          final int _cursorIndexOfContents = androidx.activity.m_2.r(_cursor, "contents");
          final int _cursorIndexOfContentsMeasure = androidx.activity.m_2.r(_cursor, "contents_measure");
          final int _cursorIndexOfUsed = androidx.activity.m_2.r(_cursor, "used");
          final int _cursorIndexOfUsedMeasure = androidx.activity.m_2.r(_cursor, "used_measure");
          final int _cursorIndexOfCost = androidx.activity.m_2.r(_cursor, "cost");
          final List<RecipeMaterial> _result = new ArrayList<RecipeMaterial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipeMaterial _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRecipeId;
            _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
            final int _tmpMaterialId;
            _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final float _tmpContents;
            _tmpContents = _cursor.getFloat(_cursorIndexOfContents);
            final int _tmpContentsMeasure;
            _tmpContentsMeasure = _cursor.getInt(_cursorIndexOfContentsMeasure);
            final float _tmpUsed;
            _tmpUsed = _cursor.getFloat(_cursorIndexOfUsed);
            final int _tmpUsedMeasure;
            _tmpUsedMeasure = _cursor.getInt(_cursorIndexOfUsedMeasure);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            _item = new RecipeMaterial(_tmpId,_tmpRecipeId,_tmpMaterialId,_tmpName,_tmpPrice,_tmpType,_tmpContents,_tmpContentsMeasure,_tmpUsed,_tmpUsedMeasure,_tmpCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  // Maps only id, created_at and title. A list's items are read separately by getItems, or
  // together with the list by getListWithItems.
  @Override
  public Object getListItems(final Continuation<? super List<ListItem>> continuation) {
    final String _sql = "SELECT * FROM list_items_table ORDER BY created_at DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement.query, false, null);
        try {
          final int _cursorIndexOfId = androidx.activity.m_2.r(_cursor, "id");
          final int _cursorIndexOfCreatedAt = androidx.activity.m_2.r(_cursor, "created_at");
          final int _cursorIndexOfTitle = androidx.activity.m_2.r(_cursor, "title");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new ListItem(_tmpId,_tmpCreatedAt,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  // Returns the items of every list, with no filter on listId and no ORDER BY. Grouping by list is
  // left to the caller.
  @Override
  public Object getItems(final Continuation<? super List<Item>> continuation) {
    final String _sql = "SELECT * FROM items_table";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement.query, false, null);
        try {
          final int _cursorIndexOfId = androidx.activity.m_2.r(_cursor, "id");
          final int _cursorIndexOfCreatedAt = androidx.activity.m_2.r(_cursor, "created_at");
          final int _cursorIndexOfListId = androidx.activity.m_2.r(_cursor, "listId");
          final int _cursorIndexOfDescription = androidx.activity.m_2.r(_cursor, "description");
          final int _cursorIndexOfCompleted = androidx.activity.m_2.r(_cursor, "completed");
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            // completed uses the same nonzero test as favorite: 0 is false and anything else is
            // true.
            _tmpCompleted = _tmp != 0;
            _item = new Item(_tmpId,_tmpCreatedAt,_tmpListId,_tmpDescription,_tmpCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  // Binds itemId to the single ? and passes the statement, with this DAO, to
  // FindRecipeReleasingTask. It answers once through y_2.h, whereas getRecipe runs the same WHERE
  // as a Flow from y_2.g.
  @Override
  public Object findRecipeById(final int itemId,
      final Continuation<? super Recipe> continuation) {
    final String _sql = "SELECT * FROM recipe_table WHERE id = ?";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new FindRecipeReleasingTask(this, _statement), continuation);
  }

  // The id is the only input. The write runs in DeleteMaterialsForRecipeTask, which receives this
  // DAO and the id through y_2.i, the same entry point as the inline writes.
  @Override
  public Object deleteMaterialsForRecipe(final int id, final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new DeleteMaterialsForRecipeTask(this, id), continuation);
  }

  // Finds every recipe-material row that refers to one material id, ordered by recipe_id
  // descending. For recipe ids 3, 7 and 5, the rows come back as 7, 5, 3.
  @Override
  public Object getRecipeMaterialsByMaterialId(final int itemId,
      final Continuation<? super List<RecipeMaterial>> continuation) {
    final String _sql = "SELECT * FROM recipe_material_table WHERE material_id = ? ORDER BY recipe_id DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new RecipeMaterialListReleasingCallable(this, _statement), continuation);
  }

  // One-shot lookup of a single material by id. The statement goes to
  // MaterialFirstReleasingCallable, and y_2.h receives a new CancellationSignal as in the other
  // one-shot reads.
  @Override
  public Object findMaterialById(final int itemId,
      final Continuation<? super Material> continuation) {
    final String _sql = "SELECT * FROM material_table WHERE id = ? ";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.lifecycle.y_2.h(__db, _cancellationSignal, new MaterialFirstReleasingCallable(this, _statement), continuation);
  }

  // Flow lookup of one list by id. The table array given to g names list_items_table, the only
  // table this SQL reads.
  @Override
  public Flow<ListItem> getListItem(int q) {
    final String _sql = "SELECT * FROM list_items_table WHERE id = ? ";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, q);
    return androidx.lifecycle.y_2.g(__db, new String[]{"list_items_table"}, new ListItemFirstCallable(this, _statement));
  }

  @Override
  public LiveData<Map<ListItem, List<Item>>> getListWithItems(int recipeId) {
    // This is an inner join, so a list with no rows in items_table yields an empty result rather
    // than the list alone. Ordering by completed ASC puts rows with 0 ahead of any nonzero value;
    // the items' created_at descending then orders rows within each group. Both joined tables appear in the
    // array passed to b below, and any table added to this query belongs there too.
    final String _sql = "SELECT * FROM list_items_table JOIN items_table ON list_items_table.id = items_table.listId WHERE list_items_table.id = ? ORDER BY items_table.completed ASC, items_table.created_at DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, recipeId);
    return __db.e.b(new String[]{"list_items_table","items_table"}, new ListItemWithItemsCallable(this, _statement));
  }

  // Flow counterpart of findRecipeById, with q bound at index 1 and recipe_table as the only table
  // named for g.
  @Override
  public Flow<Recipe> getRecipe(int q) {
    final String _sql = "SELECT * FROM recipe_table WHERE id = ? ";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, q);
    return androidx.lifecycle.y_2.g(__db, new String[]{"recipe_table"}, new FindRecipeTask(this, _statement));
  }

  // Flow counterpart of findMaterialById. It hands the bound statement to MaterialFirstCallable,
  // not to the Releasing variant used by the one-shot lookup.
  @Override
  public Flow<Material> getMaterial(int q) {
    final String _sql = "SELECT * FROM material_table WHERE id = ? ";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, q);
    return androidx.lifecycle.y_2.g(__db, new String[]{"material_table"}, new MaterialFirstCallable(this, _statement));
  }

  // Selects the row whose id equals the table's largest id, which is the newest list only if ids
  // grow with each insert. With ids 1, 4 and 9, the row with id 9 is returned. On an empty table
  // MAX(id) is NULL and id = NULL matches nothing, so no row is produced.
  @Override
  public Flow<ListItem> getNewestList() {
    final String _sql = "SELECT * FROM list_items_table WHERE id = (SELECT MAX(id) FROM list_items_table)";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    return androidx.lifecycle.y_2.g(__db, new String[]{"list_items_table"}, new ListItemFirstPlainCallable(this, _statement));
  }

  // Same MAX(id) rule as getNewestList, over recipe_table, with the statement handed to
  // FindRecipeFinalizingTask.
  @Override
  public Flow<Recipe> getNewestRecipe() {
    final String _sql = "SELECT * FROM recipe_table WHERE id = (SELECT MAX(id) FROM recipe_table)";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 0);
    return androidx.lifecycle.y_2.g(__db, new String[]{"recipe_table"}, new FindRecipeFinalizingTask(this, _statement));
  }

  // Looks up one recipe-material row by its own id, not by recipe_id or material_id.
  @Override
  public Flow<RecipeMaterial> getById(int q) {
    final String _sql = "SELECT * FROM recipe_material_table WHERE id = ?";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, q);
    return androidx.lifecycle.y_2.g(__db, new String[]{"recipe_material_table"}, new RecipeMaterialFirstCallable(this, _statement));
  }

  // This overload shares its name with getMaterials(Continuation), but it reads
  // recipe_material_table filtered by recipe_id, not material_table. Its SQL is the one
  // getMaterialsForRecipe uses, ordered by name descending.
  @Override
  public Flow<List<RecipeMaterial>> getMaterials(int q) {
    final String _sql = "SELECT * FROM recipe_material_table WHERE recipe_id = ? ORDER BY name DESC";
    final q1.a0_2 _statement = q1.a0_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.u(_argIndex, q);
    return androidx.lifecycle.y_2.g(__db, new String[]{"recipe_material_table"}, new RecipeMaterialListCallable(this, _statement));
  }

  // Unlike the other single-entity deletes, the Callable here is RecipeWriteCallable, built with
  // this DAO and the recipe, rather than an inline c, p, k block.
  @Override
  public Object deleteRecipe(final Recipe recipe,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new RecipeWriteCallable(this, recipe), continuation);
  }

  // Runs through y_2.i with MaterialUpdateTask, built with this DAO and the material. It is the
  // only update that is not written inline.
  @Override
  public Object updateMaterial(final Material material,
      final Continuation<? super Unit> continuation) {
    return androidx.lifecycle.y_2.i(__db, new MaterialUpdateTask(this, material), continuation);
  }
}
