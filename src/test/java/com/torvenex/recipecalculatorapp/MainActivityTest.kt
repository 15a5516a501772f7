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
import entities.WordSearchEntity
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

/** J1 start and J2 browse and search, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun closeDatabase() {
        WordRoomDatabase.instance?.close()
        WordRoomDatabase.instance = null
    }

    /** Idles the main looper until the condition holds: Room answers from a background thread. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun page(activity: MainActivity, position: Int): RecipeListFragment {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        val base = activity.supportFragmentManager.fragments.first { it is BaseFragment }
        lateinit var page: RecipeListFragment
        waitFor {
            val found = base.childFragmentManager.findFragmentByTag("f$position") as RecipeListFragment?
            if (found?.view != null) page = found
            found?.view != null
        }
        return page
    }

    private fun rows(page: RecipeListFragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)

    private fun rowTexts(page: RecipeListFragment): List<String> {
        val list = rows(page)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.text_recipe)?.text?.toString()
                ?: list.getChildAt(it).findViewById<TextView>(R.id.text_material).text.toString()
        }
    }

    @Test
    fun startCountsLaunchesWritesDefaultsOnceAndShowsThreeTabs() {
        var activity = start()
        assertEquals(1, prefs.getInt("setting_launch_counter", 0))
        assertEquals("metric", prefs.getString("setting_measurement", null))
        prefs.edit().putString("setting_measurement", "metric_imperials").commit()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Recipes", "Materials", "Lists"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val fab = activity.findViewById<ExtendedFloatingActionButton>(R.id.fab)
        page(activity, 1)
        assertEquals(activity.getString(R.string.new_material), fab.text.toString())
        page(activity, 2)
        assertEquals(activity.getString(R.string.add_list), fab.text.toString())
        fab.performClick()
        assertEquals(NewListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity = start()
        assertEquals(2, prefs.getInt("setting_launch_counter", 0))
        assertEquals("metric_imperials", prefs.getString("setting_measurement", null))
    }

    @Test
    fun eachTabListsItsRowsFiltersBySearchAndExplainsAnEmptyList() {
        val activity = start()
        val recipes = page(activity, 0)
        val message = recipes.requireView().findViewById<TextView>(R.id.text_view_message)
        waitFor { message.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.nothing_recipes), message.text.toString())

        runBlocking {
            app.repository.dao.insertRecipe(RecipeData("Bread", 4, 30f, "", 10f, 2.5f))
            app.repository.dao.insertRecipe(RecipeData("Cake", 8, 30f, "", 10f, 3f))
            app.repository.dao.insertRecipe(WordSearchEntity("Flour", 2f, 9001, 1f, 1))
            app.repository.dao.insertList(ListRecord("Market"))
        }
        waitFor { rows(recipes).adapter!!.itemCount == 2 }
        assertEquals(View.GONE, message.visibility)
        assertEquals(listOf("Bread", "Cake"), rowTexts(recipes))

        val search = recipes.requireView().findViewById<SearchView>(R.id.search)
        search.setQuery("ake", false)
        waitFor { rows(recipes).adapter!!.itemCount == 1 }
        assertEquals(listOf("Cake"), rowTexts(recipes))
        search.setQuery("pie", false)
        waitFor { message.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.nothing_recipes_found), message.text.toString())

        val materials = page(activity, 1)
        waitFor { rows(materials).adapter!!.itemCount == 1 }
        assertEquals(listOf("Flour"), rowTexts(materials))
        val lists = page(activity, 2)
        waitFor { rows(lists).adapter!!.itemCount == 1 }
        assertEquals(listOf("Market"), rowTexts(lists))
        lists.requireView().findViewById<SearchView>(R.id.search).setQuery("zzz", false)
        val listMessage = lists.requireView().findViewById<TextView>(R.id.text_view_message)
        waitFor { listMessage.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.nothing_shopping_list_found), listMessage.text.toString())
    }
}
