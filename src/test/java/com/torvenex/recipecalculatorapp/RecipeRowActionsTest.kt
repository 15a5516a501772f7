/*
 * Exercises the overflow menus of a recipe row and a list row on the main screen, against the Room
 * data reached through RecipeApp's repository. breadOnScreen seeds one recipe with two ingredients
 * and opens the main screen. Each test then picks a menu item by index and either waits for the
 * adapter's row count to change or reads the rows back through the DAO. Share is checked twice:
 * first directly at launch counter 9, then on the next launch through the rewarded dialog, whose
 * reward must push setting_premium_share_date more than four days ahead.
 */
package com.torvenex.recipecalculatorapp

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.data.IngredientDraft
import entities.RecipeData
import kotlinx.coroutines.runBlocking
import model.ListRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The recipe and list rows' menus on the main screen (duplicate, share, shopping list, delete), and the rewarded unlock. */
@RunWith(RobolectricTestRunner::class)
class RecipeRowActionsTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private fun waitFor(condition: () -> Boolean) = MainScreen.waitFor(condition)

    @After
    fun closeDatabase() = MainScreen.closeDatabase()

    /** A recipe "Bread" of flour (1 kg) and milk (1 L); the main screen launched with [launches] before. */
    private fun breadOnScreen(launches: Int = 0): MainScreen {
        // commit() writes synchronously, so the screen built below already sees this counter.
        prefs.edit().putInt("setting_launch_counter", launches).commit()
        runBlocking {
            val id = dao.insertRecipe(RecipeData("Bread", 4, 30f, "", 10f, 1f)).toInt()
            dao.insertIngredient(IngredientDraft(id, 1, "Flour", 2f, 9001, 1f, 1, 500f, 2, 1f))
            dao.insertIngredient(IngredientDraft(id, 2, "Milk", 1f, 9002, 1f, 4, 250f, 6, 0.25f))
        }
        // Waits until the recipes page shows the one seeded row, so that later menu taps hit a
        // laid-out row.
        return MainScreen().also { screen -> waitFor { screen.rows(screen.page(0)).adapter!!.itemCount == 1 } }
    }

    /**
     * Share starts a chooser whose wrapped intent carries the text, and the result is null until
     * an activity has been started. getNextStartedActivity removes the intent it returns, so each
     * call sees the next start.
     */
    private fun sharedText(screen: MainScreen): String? =
        shadowOf(screen.activity).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun duplicateCopiesTheIngredientsAndDeleteAsksFirst() {
        val screen = breadOnScreen()
        val recipes = screen.page(0)
        // Index 1 of the recipe row's menu duplicates; in these tests 2 shares, 3 deletes and 4
        // makes a shopping list.
        screen.menu(recipes, 0, R.id.button_recipe_more, 1)
        waitFor { screen.rows(recipes).adapter!!.itemCount == 2 }
        // Sorting by name length and reversing puts the copy first, since "Bread " plus the copy
        // suffix is longer than "Bread".
        val (copy, bread) = runBlocking { dao.getRecipes() }.sortedBy { it.name.length }.reversed()
        assertEquals("Bread " + app.getString(R.string.copy_text), copy.name)
        val ingredients = { id: Int -> runBlocking { dao.getMaterialsForRecipe(id) }.map { listOf(it.name, it.used, it.usedMeasure, it.cost) } }
        waitFor { ingredients(copy.id).size == 2 }
        assertEquals(ingredients(bread.id), ingredients(copy.id))

        screen.menu(recipes, 0, R.id.button_recipe_more, 3)
        // There are still two rows right after choosing delete, because nothing is removed until
        // the confirmation.
        assertEquals(2, screen.rows(recipes).adapter!!.itemCount)
        screen.confirm()
        waitFor { screen.rows(recipes).adapter!!.itemCount == 1 }
    }

    @Test
    fun shareSendsTheTextUpToTenLaunchesThenAsksForTheRewardedAdWhichUnlocksIt() {
        var screen = breadOnScreen(launches = 9)
        screen.menu(screen.page(0), 0, R.id.button_recipe_more, 2)
        waitFor { sharedText(screen) != null || false }
        // Closed before a second MainScreen is built, as @After does between tests.
        MainScreen.closeDatabase()

        screen = MainScreen()
        val recipes = screen.page(0)
        waitFor { screen.rows(recipes).adapter!!.itemCount == 1 }
        screen.menu(recipes, 0, R.id.button_recipe_more, 2)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.share_recipe), dialog.findViewById<TextView>(R.id.text_title_reward_dialog).text.toString())
        val watch = dialog.findViewById<Button>(R.id.button_rewarded_ad)
        waitFor { watch.isEnabled }
        watch.performClick()
        // 4 × 86,400,000 ms is four days, so the stored date must lie more than four days past
        // now.
        waitFor { prefs.getLong("setting_premium_share_date", 0) > System.currentTimeMillis() + 4 * 86_400_000L }
        assertEquals(app.getString(R.string.unlocked), dialog.findViewById<TextView>(R.id.text_view_ad_free).text.toString())
        dialog.dismiss()

        screen.controller.pause().resume()
        screen.menu(recipes, 0, R.id.button_recipe_more, 2)
        var text: String? = null
        waitFor { text = sharedText(screen); text != null }
        // The shared text doubles as the assertion message, so a failure prints what was shared.
        assertTrue(text!!, text!!.startsWith("Bread"))
        assertTrue(text!!, text!!.contains("Flour") && text!!.contains("Milk"))
    }

    @Test
    fun aShoppingListMadeFromARecipeHoldsItsIngredientsAndDeletesAfterConfirming() {
        val screen = breadOnScreen()
        screen.menu(screen.page(0), 0, R.id.button_recipe_more, 4)
        // Two item rows, one per ingredient, show that the list has been written.
        waitFor { runBlocking { dao.getItems() }.size == 2 }
        val list = runBlocking { dao.getListItems() }.single()
        assertEquals("Bread", list.title)
        assertEquals(setOf("Flour", "Milk"), runBlocking { dao.getItems() }.map { it.description }.toSet())

        val lists = screen.page(2)
        waitFor { screen.rows(lists).adapter!!.itemCount == 1 }
        // Index 1 of the list row's menu deletes, again only after the confirmation.
        screen.menu(lists, 0, R.id.button_list_more, 1)
        screen.confirm()
        waitFor { screen.rows(lists).adapter!!.itemCount == 0 }
        assertNull(runBlocking { dao.getListItems() }.firstOrNull())
    }
}
