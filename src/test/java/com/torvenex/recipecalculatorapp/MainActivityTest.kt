/*
 * Tests MainActivity as the launcher starts it, through the MainScreen helper. The first test
 * checks that each start counts a launch, that the measurement default is written only when
 * missing, and that the action button follows the tab. The second test seeds recipes, a material
 * and a list through the DAO, then checks each tab's rows, search filtering and empty-list
 * messages. Every read waits, because Room answers off the main thread; the static database is
 * closed after each test so the next application builds its own.
 */
package com.torvenex.recipecalculatorapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragments.BaseFragment
import app.ui.fragments.RecipeListFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase
import entities.RecipeData
import entities.MaterialDraft
import kotlinx.coroutines.runBlocking
import model.ListRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Start, browsing and search, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private fun waitFor(condition: () -> Boolean) = MainScreen.waitFor(condition)
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun closeDatabase() = MainScreen.closeDatabase()

    @Test
    fun startCountsLaunchesWritesDefaultsOnceAndShowsThreeTabs() {
        val screen = MainScreen()
        val activity = screen.activity
        // A fresh application starts with no counter, so the first start stores 1 and writes
        // "metric" as the default measurement.
        assertEquals(1, prefs.getInt("setting_launch_counter", 0))
        assertEquals("metric", prefs.getString("setting_measurement", null))
        // Changing the setting before the second start shows whether defaults are written again.
        prefs.edit().putString("setting_measurement", "metric_imperials").commit()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Recipes", "Materials", "Lists"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val fab = activity.findViewById<ExtendedFloatingActionButton>(R.id.fab)
        // The action button's label follows the selected tab: Materials offers a new material,
        // Lists a new list.
        screen.page(1)
        assertEquals(activity.getString(R.string.new_material), fab.text.toString())
        screen.page(2)
        assertEquals(activity.getString(R.string.add_list), fab.text.toString())
        fab.performClick()
        // Robolectric records the started intent instead of launching it, so the target class is
        // read from that intent.
        assertEquals(NewListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A second MainScreen builds another activity in the same application, like a second
        // launch: the counter goes from 1 to 2 and the changed setting survives.
        MainScreen()
        assertEquals(2, prefs.getInt("setting_launch_counter", 0))
        assertEquals("metric_imperials", prefs.getString("setting_measurement", null))
    }

    @Test
    fun eachTabListsItsRowsFiltersBySearchAndExplainsAnEmptyList() {
        val screen = MainScreen()
        val activity = screen.activity
        val recipes = screen.page(0)
        val message = recipes.requireView().findViewById<TextView>(R.id.text_view_message)
        // With an empty database the message appears only once Room has answered with no rows.
        waitFor { message.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.nothing_recipes), message.text.toString())

        runBlocking {
            app.repository.dao.insertRecipe(RecipeData("Bread", 4, 30f, "", 10f, 2.5f))
            app.repository.dao.insertRecipe(RecipeData("Cake", 8, 30f, "", 10f, 3f))
            app.repository.dao.insertMaterial(MaterialDraft("Flour", 2f, 9001, 1f, 1))
            app.repository.dao.insertList(ListRecord("Market"))
        }
        // Only the recipe tab is on screen; the material and list rows inserted here are checked
        // later on their own tabs.
        waitFor { screen.rows(recipes).adapter!!.itemCount == 2 }
        assertEquals(View.GONE, message.visibility)
        assertEquals(listOf("Bread", "Cake"), screen.rowTexts(recipes))

        val search = recipes.requireView().findViewById<SearchView>(R.id.search)
        // "ake" matches "Cake" but not "Bread", and it is not at the start of "Cake", so the
        // filter matches text inside a name.
        search.setQuery("ake", false)
        waitFor { screen.rows(recipes).adapter!!.itemCount == 1 }
        assertEquals(listOf("Cake"), screen.rowTexts(recipes))
        // No recipe contains "pie", so the "nothing found" message shows, not the empty-database
        // one.
        search.setQuery("pie", false)
        waitFor { message.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.nothing_recipes_found), message.text.toString())

        val materials = screen.page(1)
        waitFor { screen.rows(materials).adapter!!.itemCount == 1 }
        assertEquals(listOf("Flour"), screen.rowTexts(materials))
        val lists = screen.page(2)
        waitFor { screen.rows(lists).adapter!!.itemCount == 1 }
        assertEquals(listOf("Market"), screen.rowTexts(lists))
        // The Lists tab has its own search field and its own "nothing found" message.
        lists.requireView().findViewById<SearchView>(R.id.search).setQuery("zzz", false)
        val listMessage = lists.requireView().findViewById<TextView>(R.id.text_view_message)
        waitFor { listMessage.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.nothing_shopping_list_found), listMessage.text.toString())
    }
}
