package com.torvenex.recipecalculatorapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragments.BaseFragment
import app.ui.fragments.RecipeListFragment
import com.google.android.material.tabs.TabLayout
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives MainActivity's tabs and rows the way a user does, for the main-screen tests. */
class MainScreen(intent: android.content.Intent? = null) {
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity = controller.get()

    companion object {
        /** Idles the main looper until the condition holds: Room answers from a background thread. */
        fun waitFor(condition: () -> Boolean) {
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(10)
            }
            throw AssertionError("condition not reached")
        }

        /** The database instance is static: each test's application must build its own. */
        fun closeDatabase() {
            WordRoomDatabase.instance?.close()
            WordRoomDatabase.instance = null
        }

        /** A database error, as a full disk gives: every insert into the table fails. */
        fun failInserts(table: String) = WordRoomDatabase.instance!!.openHelper.writableDatabase
            .execSQL("CREATE TRIGGER fail_$table BEFORE INSERT ON $table BEGIN SELECT RAISE(ABORT, 'disk full'); END")

        /** A database error on reading: the table is gone. */
        fun dropTable(table: String) = WordRoomDatabase.instance!!.openHelper.writableDatabase.execSQL("DROP TABLE $table")

        /** Taps the Up arrow of the screen's action bar; fails when no arrow is shown. */
        fun tapUp(activity: Activity) {
            val bar = activity.window.decorView.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
            val arrows = ArrayList<View>()
            bar.findViewsWithText(arrows, bar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            arrows.single { it.isShown }.performClick()
        }
    }

    fun page(position: Int): RecipeListFragment {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        val base = activity.supportFragmentManager.fragments.first { it is BaseFragment }
        var page: RecipeListFragment? = null
        waitFor {
            page = base.childFragmentManager.findFragmentByTag("f$position") as RecipeListFragment?
            page?.view != null
        }
        return page!!
    }

    fun rows(page: RecipeListFragment): RecyclerView =
        page.requireView().findViewById<RecyclerView>(R.id.recyclerview).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    fun rowTexts(page: RecipeListFragment): List<String> = rows(page).let { list ->
        (0 until list.childCount).map {
            (list.getChildAt(it).findViewById<TextView>(R.id.text_recipe)
                ?: list.getChildAt(it).findViewById(R.id.text_material)).text.toString()
        }
    }

    /** Opens the row's "more" menu and picks the item at [position]. */
    fun menu(page: RecipeListFragment, row: Int, moreButton: Int, position: Int) {
        rows(page).getChildAt(row).findViewById<android.view.View>(moreButton).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.getChildAt(position) ?: list, position, position.toLong())
        waitFor { true }
    }

    /** Confirms the dialog on screen with its positive button. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }
}
