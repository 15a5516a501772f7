/*
 * Creates, drops and validates six tables and lazily provides a RecipeDaoImpl for the
 * WordRoomDatabase it extends. e wraps an anonymous callback and two hash strings in z_2, builds
 * an open-helper config from the configuration's context and name, and returns what
 * configuration.c produces from it. The callback's methods run the CREATE and DROP statements,
 * forward to the callbacks held in g, store the opened db in field a, and compare each table read
 * from db with the expected columns. clearAllTables deletes every row, then checkpoints and
 * vacuums.
 */
package com.torvenex.recipecalculatorapp.database;

import android.content.Context;

import androidx.activity.m_2;

import androidx.room.util.DBUtil;

import app.recipe.dao.RecipeDao;
import app.recipe.dao.RecipeDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q1.h_2;
import q1.o_2;
import q1.y_2;
import q1.z_2;

import sqlite.query.d_2;

import ua.g_2;

public final class WordRoomDatabase_Impl extends WordRoomDatabase {
    /**
     * Null until the first recipeDao call; volatile so the unlocked read there sees a DAO fully
     * constructed by another thread.
     */
    public volatile RecipeDaoImpl recipeDaoInstance;

    @Override // q1.y_2
    public Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(RecipeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // q1.y_2
    public o_2 d() {
        return new o_2(this, new HashMap(0), new HashMap(0), "recipe_table", "material_table", "recipe_material_table", "list_items_table", "items_table", "purchase_local_table");
    }

    @Override // q1.y_2
    public d_2 e(h_2 configuration) {
        // The anonymous callback keeps the schema in one place: a creates it, b drops it and g
        // checks it, so a change to any column must be made in a and g alike.
        z_2 openHelperCallback = new z_2(configuration, new z_2.a_2(2) {
            @Override // q1.z_2.a_2
            public void a(v1.c_2 db) {
                db.i("CREATE TABLE IF NOT EXISTS `recipe_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `name` TEXT NOT NULL, `portions` INTEGER NOT NULL, `income` REAL NOT NULL, `notes` TEXT NOT NULL, `additionalPercentage` REAL NOT NULL, `favorite` INTEGER NOT NULL DEFAULT false, `price` REAL NOT NULL)");
                db.i("CREATE TABLE IF NOT EXISTS `material_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `name` TEXT NOT NULL, `price` REAL NOT NULL, `type` INTEGER NOT NULL, `contents` REAL NOT NULL, `contents_measure` INTEGER NOT NULL)");
                // recipe_id and material_id carry no foreign key constraints, so deleting a recipe
                // or material leaves rows here unless other code removes them; items_table's
                // listId is unconstrained the same way.
                db.i("CREATE TABLE IF NOT EXISTS `recipe_material_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` INTEGER NOT NULL, `material_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `type` INTEGER NOT NULL, `contents` REAL NOT NULL, `contents_measure` INTEGER NOT NULL, `used` REAL NOT NULL, `used_measure` INTEGER NOT NULL, `cost` REAL NOT NULL)");
                db.i("CREATE TABLE IF NOT EXISTS `list_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `title` TEXT NOT NULL)");
                db.i("CREATE TABLE IF NOT EXISTS `items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `listId` INTEGER NOT NULL, `description` TEXT NOT NULL, `completed` INTEGER NOT NULL)");
                // Unlike the other five tables, the key is declared in a separate PRIMARY KEY
                // clause and without AUTOINCREMENT.
                db.i("CREATE TABLE IF NOT EXISTS `purchase_local_table` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running a again overwrites
                // the stored hash instead of adding a row; the hash string is the same one passed
                // as the first hash to z_2 below.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62a3f8352b9df309efeb73cdbd477b1f')");
            }

            @Override // q1.z_2.a_2
            public void b(v1.c_2 db) {
                db.i("DROP TABLE IF EXISTS `recipe_table`");
                db.i("DROP TABLE IF EXISTS `material_table`");
                db.i("DROP TABLE IF EXISTS `recipe_material_table`");
                db.i("DROP TABLE IF EXISTS `list_items_table`");
                db.i("DROP TABLE IF EXISTS `items_table`");
                db.i("DROP TABLE IF EXISTS `purchase_local_table`");
                // size is read once, so a callback added to g during the loop is not visited, and
                // g is read again by index on each pass, so shrinking it mid-loop would throw
                // IndexOutOfBoundsException.
                List<y_2.b_2> list = WordRoomDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WordRoomDatabase_Impl.this.g.get(i).b(db);
                    }
                }
            }

            @Override // q1.z_2.a_2
            public void c(v1.c_2 db) {
                List<y_2.b_2> list = WordRoomDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WordRoomDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override // q1.z_2.a_2
            public void d(v1.c_2 db) {
                // Field a is assigned before l(db) and before the callbacks' c run, so they all
                // run with a already holding db.
                WordRoomDatabase_Impl.this.a = db;
                WordRoomDatabase_Impl.this.l(db);
                List<y_2.b_2> list = WordRoomDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WordRoomDatabase_Impl.this.g.get(i).c(db);
                    }
                }
            }

            @Override // q1.z_2.a_2
            public void e() {
            }

            @Override // q1.z_2.a_2
            public void f(v1.c_2 db) {
                DBUtil.dropFtsSyncTriggers(db.a);
            }

            @Override // q1.z_2.a_2
            public z_2.b_2 g(v1.c_2 db) {
                // Capacity 9 matches the nine recipe_table columns; each entry gives the column
                // name, declared type and default, and must agree with the CREATE TABLE text in a.
                HashMap hashMap = new HashMap(9);
                hashMap.put("id", new s1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                // The CURRENT_TIMESTAMP default mirrors the DEFAULT clause of recipe_table in a,
                // as does the "false" default given to favorite.
                hashMap.put("created_at", new s1.a_2.a_3(0, 1, "created_at", "TEXT", "CURRENT_TIMESTAMP", true));
                hashMap.put("name", new s1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                hashMap.put("portions", new s1.a_2.a_3(0, 1, "portions", "INTEGER", null, true));
                hashMap.put("income", new s1.a_2.a_3(0, 1, "income", "REAL", null, true));
                hashMap.put("notes", new s1.a_2.a_3(0, 1, "notes", "TEXT", null, true));
                hashMap.put("additionalPercentage", new s1.a_2.a_3(0, 1, "additionalPercentage", "REAL", null, true));
                hashMap.put("favorite", new s1.a_2.a_3(0, 1, "favorite", "INTEGER", "false", true));
                hashMap.put("price", new s1.a_2.a_3(0, 1, "price", "REAL", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                s1.a_2 recipeTable = new s1.a_2("recipe_table", hashMap, hashSet, hashSet2);
                // Reads the live table description from db to compare with the expected one built
                // above.
                s1.a_2 recipeTableFound = s1.a_2.a(db, "recipe_table");
                if (!recipeTable.equals(recipeTableFound)) {
                    // A false flag with a message carrying both the expected and found
                    // descriptions is returned when recipe_table differs, and checking stops here.
                    return new z_2.b_2("recipe_table(com.torvenex.recipecalculatorapp.database.entities.Recipe).\n Expected:\n" + recipeTable + "\n Found:\n" + recipeTableFound, false);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new s1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("created_at", new s1.a_2.a_3(0, 1, "created_at", "TEXT", "CURRENT_TIMESTAMP", true));
                hashMap2.put("name", new s1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                hashMap2.put("price", new s1.a_2.a_3(0, 1, "price", "REAL", null, true));
                hashMap2.put("type", new s1.a_2.a_3(0, 1, "type", "INTEGER", null, true));
                hashMap2.put("contents", new s1.a_2.a_3(0, 1, "contents", "REAL", null, true));
                hashMap2.put("contents_measure", new s1.a_2.a_3(0, 1, "contents_measure", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                s1.a_2 materialTable = new s1.a_2("material_table", hashMap2, hashSet3, hashSet4);
                s1.a_2 materialTableFound = s1.a_2.a(db, "material_table");
                if (!materialTable.equals(materialTableFound)) {
                    return new z_2.b_2("material_table(com.torvenex.recipecalculatorapp.database.entities.Material).\n Expected:\n" + materialTable + "\n Found:\n" + materialTableFound, false);
                }
                HashMap hashMap3 = new HashMap(11);
                hashMap3.put("id", new s1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("recipe_id", new s1.a_2.a_3(0, 1, "recipe_id", "INTEGER", null, true));
                hashMap3.put("material_id", new s1.a_2.a_3(0, 1, "material_id", "INTEGER", null, true));
                hashMap3.put("name", new s1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                hashMap3.put("price", new s1.a_2.a_3(0, 1, "price", "REAL", null, true));
                hashMap3.put("type", new s1.a_2.a_3(0, 1, "type", "INTEGER", null, true));
                hashMap3.put("contents", new s1.a_2.a_3(0, 1, "contents", "REAL", null, true));
                hashMap3.put("contents_measure", new s1.a_2.a_3(0, 1, "contents_measure", "INTEGER", null, true));
                hashMap3.put("used", new s1.a_2.a_3(0, 1, "used", "REAL", null, true));
                hashMap3.put("used_measure", new s1.a_2.a_3(0, 1, "used_measure", "INTEGER", null, true));
                hashMap3.put("cost", new s1.a_2.a_3(0, 1, "cost", "REAL", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                s1.a_2 recipeMaterialTable = new s1.a_2("recipe_material_table", hashMap3, hashSet5, hashSet6);
                s1.a_2 recipeMaterialTableFound = s1.a_2.a(db, "recipe_material_table");
                if (!recipeMaterialTable.equals(recipeMaterialTableFound)) {
                    return new z_2.b_2("recipe_material_table(com.torvenex.recipecalculatorapp.database.entities.RecipeMaterials).\n Expected:\n" + recipeMaterialTable + "\n Found:\n" + recipeMaterialTableFound, false);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new s1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap4.put("created_at", new s1.a_2.a_3(0, 1, "created_at", "TEXT", "CURRENT_TIMESTAMP", true));
                hashMap4.put("title", new s1.a_2.a_3(0, 1, "title", "TEXT", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                s1.a_2 listItemsTable = new s1.a_2("list_items_table", hashMap4, hashSet7, hashSet8);
                s1.a_2 listItemsTableFound = s1.a_2.a(db, "list_items_table");
                if (!listItemsTable.equals(listItemsTableFound)) {
                    return new z_2.b_2("list_items_table(com.torvenex.recipecalculatorapp.database.entities.ListItems).\n Expected:\n" + listItemsTable + "\n Found:\n" + listItemsTableFound, false);
                }
                HashMap hashMap5 = new HashMap(5);
                hashMap5.put("id", new s1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap5.put("created_at", new s1.a_2.a_3(0, 1, "created_at", "TEXT", "CURRENT_TIMESTAMP", true));
                hashMap5.put("listId", new s1.a_2.a_3(0, 1, "listId", "INTEGER", null, true));
                hashMap5.put("description", new s1.a_2.a_3(0, 1, "description", "TEXT", null, true));
                hashMap5.put("completed", new s1.a_2.a_3(0, 1, "completed", "INTEGER", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                s1.a_2 itemsTable = new s1.a_2("items_table", hashMap5, hashSet9, hashSet10);
                s1.a_2 itemsTableFound = s1.a_2.a(db, "items_table");
                if (!itemsTable.equals(itemsTableFound)) {
                    return new z_2.b_2("items_table(com.torvenex.recipecalculatorapp.database.entities.Item).\n Expected:\n" + itemsTable + "\n Found:\n" + itemsTableFound, false);
                }
                HashMap hashMap6 = new HashMap(3);
                hashMap6.put("id", new s1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap6.put("token", new s1.a_2.a_3(0, 1, "token", "TEXT", null, true));
                hashMap6.put("status", new s1.a_2.a_3(0, 1, "status", "INTEGER", null, true));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                s1.a_2 purchaseLocalTable = new s1.a_2("purchase_local_table", hashMap6, hashSet11, hashSet12);
                s1.a_2 purchaseLocalTableFound = s1.a_2.a(db, "purchase_local_table");
                // The test is inverted for the last table: a match is the success path and returns
                // a null message with true.
                if (purchaseLocalTable.equals(purchaseLocalTableFound)) {
                    return new z_2.b_2(null, true);
                }
                return new z_2.b_2("purchase_local_table(com.torvenex.recipecalculatorapp.database.entities.PurchaseLocal).\n Expected:\n" + purchaseLocalTable + "\n Found:\n" + purchaseLocalTableFound, false);
            }
        }, "62a3f8352b9df309efeb73cdbd477b1f", "f97074785299b4a815a4b6b582fa0a40");
        // The helper config uses the configuration's context and database name from its fields a
        // and b, with the callback above and two false flags.
        Context context = configuration.a;
        g_2.e(context, "context");
        String str = configuration.b;
        d_2.b_2 openHelperConfig = new d_2.b_2(context, str, openHelperCallback, false, false);
        // The result is whatever configuration.c builds from that config.
        return configuration.c.b(openHelperConfig);
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // block.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Rows go in one transaction; the checkpoint and VACUUM then give the space back.
        try {
            // All six DELETEs share one transaction, so a failure in any of them rolls back the
            // others when endTransaction runs without setTransactionSuccessful.
            beginTransaction();
            db.execSQL("DELETE FROM `recipe_table`");
            db.execSQL("DELETE FROM `material_table`");
            db.execSQL("DELETE FROM `recipe_material_table`");
            db.execSQL("DELETE FROM `list_items_table`");
            db.execSQL("DELETE FROM `items_table`");
            db.execSQL("DELETE FROM `purchase_local_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the checkpoint happens even when a DELETE throws; FULL copies
            // the write-ahead log back into the main file before VACUUM rewrites it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was
            // nested in an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // q1.y_2
    public List<r1.a_2> f(LinkedHashMap linkedHashMap) {
        // Returns an empty list whatever map is passed in.
        return Arrays.asList(new r1.a_2[0]);
    }

    @Override // q1.y_2
    public Set<Class<? extends m_2>> h() {
        // A new empty set on every call.
        return new HashSet();
    }

    @Override // com.torvenex.recipecalculatorapp.database.WordRoomDatabase
    public RecipeDao recipeDao() {
        RecipeDaoImpl recipeDaoImpl;
        // Lazily creates the DAO once, with double-checked locking.
        if (this.recipeDaoInstance != null) {
            return this.recipeDaoInstance;
        }
        synchronized (this) {
            try {
                if (this.recipeDaoInstance == null) {
                    // The DAO is given this database, so there is one DAO per database instance.
                    this.recipeDaoInstance = new RecipeDaoImpl(this);
                }
                recipeDaoImpl = this.recipeDaoInstance;
            } catch (Throwable th) {
                throw th;
            }
        }
        return recipeDaoImpl;
    }
}
