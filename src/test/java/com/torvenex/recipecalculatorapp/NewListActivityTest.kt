/*
 * Tests the shopping-list screen through its views: adding items by button and by keyboard,
 * checking and deleting them, storing the title on stop, and reopening a stored list by id. It
 * also covers leaving by the Up arrow and keeping a single stored list across a stop and a
 * recreation. The rows and row helpers read the RecyclerView's attached children, while lists and
 * items read the database straight through the DAO. Writes happen on Room's threads, so each check
 * waits, and the static database is closed after each test.
 */
package com.torvenex.recipecalculatorapp

import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shopping-list screen, driven through its views; Room works on its own threads. */
@RunWith(RobolectricTestRunner::class)
class NewListActivityTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao

    @After
    fun closeDatabase() = MainScreen.closeDatabase()

    private fun waitFor(check: () -> Boolean) = MainScreen.waitFor(check)

    /**
     * Pairs each attached row's text with its checkbox, in on-screen order.
     */
    private fun NewListActivity.rows(): List<Pair<String, CheckBox>> {
        val recycler = findViewById<RecyclerView>(R.id.recycler_items)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.text_item_description).text.toString() to
                it.findViewById<CheckBox>(R.id.checkbox_item)
        }
    }

    /**
     * single throws when no row or more than one row has this text, so item texts within a test
     * must be unique.
     */
    private fun NewListActivity.row(text: String) =
        findViewById<RecyclerView>(R.id.recycler_items).let { recycler ->
            (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.text_item_description).text.toString() == text }
        }

    /**
     * The new row appears asynchronously, so callers wait for the row count afterwards.
     */
    private fun NewListActivity.addByButton(text: String) {
        findViewById<EditText>(R.id.edit_items).setText(text)
        findViewById<View>(R.id.button_add_item).performClick()
    }

    /**
     * A full key press is a down event followed by an up event on the field.
     */
    private fun EditText.key(code: Int) {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /**
     * runBlocking calls the suspending DAO queries on the test thread.
     */
    private fun lists() = runBlocking { dao.getListItems() }
    private fun items() = runBlocking { dao.getItems() }

    @Test
    fun listWithThreeItemsOneCheckedOneDeletedIsReopened() {
        val controller = Robolectric.buildActivity(NewListActivity::class.java).setup()
        val activity = controller.get()
        val title = activity.findViewById<EditText>(R.id.edit_title)
        title.setText("Shop")
        activity.addByButton("Milk")
        waitFor { activity.rows().size == 1 }
        activity.addByButton("Eggs")
        waitFor { activity.rows().size == 2 }
        // Typed on the keyboard: letters reach the field, Enter adds the item
        val newItem = activity.findViewById<EditText>(R.id.edit_items)
        newItem.requestFocus()
        for (code in listOf(KeyEvent.KEYCODE_T, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_A)) newItem.key(code)
        // The comparison ignores case, so only the letters and their order are checked.
        assertEquals("tea", newItem.text.toString().lowercase())
        newItem.key(KeyEvent.KEYCODE_ENTER)
        waitFor { activity.rows().size == 3 }
        // The field is empty after Enter.
        assertEquals("", newItem.text.toString())

        // Checking strikes the text through over 300 ms, then stores the check
        activity.row("Milk").findViewById<CheckBox>(R.id.checkbox_item).performClick()
        // Advancing the main looper clock by 400 ms passes the 300 ms strike-through, so the
        // delayed store of the check can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { items().single { it.description == "Milk" }.isCompleted }
        activity.row("Eggs").findViewById<View>(R.id.image_delete).performClick()
        // Deleting "Eggs" takes the row count from three to two.
        waitFor { activity.rows().size == 2 }

        title.setText("Market")
        controller.pause().stop()
        // single() also proves that only one list was stored, now titled "Market" and not "Shop".
        waitFor { lists().single().title == "Market" }
        controller.destroy()

        val listId = lists().single().id
        val intent = Intent(app, NewListActivity::class.java).putExtra("extra_list_id", listId)
        // The list id in "extra_list_id" makes the screen load that list and its items.
        val reopened = Robolectric.buildActivity(NewListActivity::class.java, intent).setup().get()
        waitFor { reopened.rows().size == 2 }
        assertEquals("Market", reopened.findViewById<EditText>(R.id.edit_title).text.toString())
        // Unchecked lines first; the checked one is struck through
        val rows = reopened.rows()
        // "Milk" was added before "tea" but is checked, so "tea" comes first.
        assertEquals(listOf("tea", "milk"), rows.map { it.first.lowercase() })
        assertEquals(listOf(false, true), rows.map { it.second.isChecked })
        val milk = reopened.row("Milk").findViewById<TextView>(R.id.text_item_description)
        assertTrue(milk.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // A checked row's text is also disabled.
        assertFalse(milk.isEnabled)
        // Every stored item refers to the one list; none went elsewhere.
        assertEquals(setOf(listId), items().map { it.listId }.toSet())
    }

    @Test
    fun upArrowLeavesTheNewListAndItIsSaved() {
        val main = MainScreen()
        main.page(2)
        main.activity.findViewById<View>(R.id.fab).performClick()
        // The new-list screen is built from the intent the Lists tab button recorded, so it gets
        // the same extras a user's tap would give.
        val screen = Robolectric.buildActivity(NewListActivity::class.java, shadowOf(main.activity).nextStartedActivity).setup()
        screen.get().findViewById<EditText>(R.id.edit_title).setText("Picnic")

        MainScreen.tapUp(screen.get())
        assertTrue(screen.get().isFinishing)
        // As in the first test, the list is stored through the stop, so the lifecycle is driven
        // before waiting for the title.
        screen.pause().stop()
        waitFor { lists().singleOrNull()?.title == "Picnic" }
    }

    @Test
    fun itemsAddedAfterAStopOrARecreationGoIntoTheOneStoredList() {
        val controller = Robolectric.buildActivity(NewListActivity::class.java).setup()
        controller.get().findViewById<EditText>(R.id.edit_title).setText("Party")
        // Stopped with a title only: the list is stored then
        controller.pause().stop()
        // listId becomes non-null once the title-only list has been stored.
        waitFor { controller.get().listId != null }
        // Back in the foreground, "Cake" must go into the list stored on stop.
        controller.restart().resume()
        controller.get().addByButton("Cake")
        waitFor { controller.get().rows().size == 1 }

        // Recreation rebuilds the activity; one row again shows the item was reloaded, and
        // "Candles" must still go into the same list.
        controller.recreate()
        waitFor { controller.get().rows().size == 1 }
        controller.get().addByButton("Candles")
        waitFor { controller.get().rows().size == 2 }
        assertEquals(listOf("Party"), lists().map { it.title })
        // One stored list titled "Party", and every item refers to its id.
        assertEquals(setOf(lists().single().id), items().map { it.listId }.toSet())
    }
}
