/*
 * Edits one shopping list through a title field, an item input and a RecyclerView of items backed
 * by WordViewModel. The list is identified by listId, which comes from the launch intent, from
 * storing a new list, or after a restore from newestList. observeList binds the title and the item
 * adapter to that id. Adding an item before any list exists first stores a new list. On stop the
 * title is saved in one of three ways: it updates currentList, inserts a new list with any known
 * items, or discards an empty new list with a toast.
 */
package com.torvenex.recipecalculatorapp

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAd
import app.ads.ConsentManager
import app.activitywork.NewListClickListener
import app.activitywork.NewListKeyListener
import model.Item
import app.data.ListItem
import model.ListRecord
import listeners.ItemActionListener
import app.recipes.ui.ShoppingItemAdapter
import app.wordviewmodel.RecipeRepositoryFactory
import app.wordviewmodel.WordViewModel
import app.wordviewmodel.updateItem
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewListActivity : AppCompatActivity(), ItemActionListener {
    companion object {
        const val NO_LIST = 0
    }

    /**
     * The view model is built lazily by the factory from the application's repository, so the
     * application must be a RecipeApp.
     */
    private val wordViewModel: WordViewModel by viewModels {
        val application = (application as RecipeApp)
        val repository = application.repository
        RecipeRepositoryFactory(repository)
    }

    // The view model under the name the list extensions in app.activitywork use
    val viewModel: WordViewModel
        get() = wordViewModel

    /**
     * A null listId means no list is stored yet, and addNewItem uses that to decide whether to
     * create one first.
     */
    var listId: Int? = null

    private lateinit var title: EditText
    private lateinit var newItem: EditText
    private lateinit var buttonNewItem: Button
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapterItems: ShoppingItemAdapter
    /**
     * Holds the last item list emitted for the observed list, and saveList reads it to decide
     * whether a new list is empty.
     */
    private var items: List<Item>? = null
    private var isPremium: Boolean = false
    /**
     * Set by the observers on the list row; when it is non-null, saveList updates this list
     * instead of inserting another.
     */
    @JvmField var currentList: ListItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_list)

        val sharedPrefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this),
            Context.MODE_PRIVATE
        )
        isPremium = sharedPrefs.getBoolean("is_premium",
            false
        )

        val adContainer: LinearLayout = findViewById(R.id.ad_container)

        // Hide the ad container for premium users
        if(isPremium) {
            adContainer.visibility = View.GONE
        } else {
            val consentManager = ConsentManager(this)
            // The banner is created only inside the consent callback, after gathering consent
            // completes.
            consentManager.gatherConsent {
                val adId = "ca-app-pub-0000000000000000/0000000000"
                val adBanner = BannerAd(this, adContainer, adId)
                adBanner.loadAd()
            }
        }

        title = findViewById(R.id.edit_title)
        newItem = findViewById(R.id.edit_items)
        newItem.setOnKeyListener(NewListKeyListener(this))
        buttonNewItem = findViewById(R.id.button_add_item)
        recyclerView = findViewById(R.id.recycler_items)
        recyclerView.itemAnimator = null

        adapterItems = ShoppingItemAdapter(ShoppingItemAdapter.ShoppingItemDiffCallback(), this)

        recyclerView.adapter = adapterItems

        buttonNewItem.setOnClickListener(NewListClickListener(this))

        // Only an intent carrying extra_list_id opens an existing list; without it the screen
        // starts with no list and listId stays null.
        if (intent.hasExtra("extra_list_id")) {
            listId = intent.getIntExtra(
                "extra_list_id",
                99
            )
            observeList(listId!!)
        }

    }

    fun observeList(listId: Int) {
        // Items added from now on go into this list, also when it was found again after a restore.
        this.listId = listId
        wordViewModel.getListItem(listId).asLiveData().observe(this,
            Observer { list ->
                title.setText(list.getTitle())
                currentList = list
            })

        val itemsLiveData = wordViewModel.getListWithItems(listId)

        itemsLiveData?.observe(this, Observer {
            // Only the first value of the map from getListWithItems is read, cast to List<Item>; a
            // null or empty map makes items null and submits null to the adapter.
            items = it?.values?.firstOrNull() as List<Item>?
            adapterItems.submitList(items)
        })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A list opened without an id extra is recovered after restore by observing newestList
        // and then observing whatever list it emits.
        if (!intent.hasExtra("extra_list_id")) {
            wordViewModel.newestList.observe(this, Observer {
                currentList = it
                if (it != null) {
                    observeList(it.getId())
                }
            })
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        // Saving runs on lifecycleScope, so it starts after onStop returns and is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            saveList(this@NewListActivity)
        }
        super.onStop()
    }

    // Updates an existing list, stores a new one with its items, or discards an empty new list
    suspend fun saveList(activity: NewListActivity) {
        // Example: with no currentList, a title of "Milk" and no items, a new list titled "Milk"
        // is inserted and no items are saved; an empty title with no items only shows the toast.
        val title = activity.title.text.toString()
        val list = ListRecord(title)
        val localItems = activity.items

        if (activity.currentList != null) {
            activity.currentList!!.setTitle(list.title)
            val current = activity.currentList!!
            // The update is launched in viewModelScope, so it is not tied to the activity's
            // lifecycle.
            wordViewModel.viewModelScope.launch {
                wordViewModel.updateList(current)
            }
        } else if (title.isNotEmpty() || localItems != null && localItems.isNotEmpty()) {
            val deferredListId =
                wordViewModel.viewModelScope.async {
                    saveNewList(this@NewListActivity,
                        list)
                }
            // Items are stored only after the new id is awaited, because each item's listId must
            // be set to it.
            if (localItems != null) {
                val listId = deferredListId.await()
                lifecycleScope.launch {
                    saveNewListItems(localItems, activity, listId)
                }
            }
        } else {
            Toast.makeText(activity, getString(R.string.empty_list_trashed), Toast.LENGTH_SHORT)
                .show()
        }
    }

    suspend fun saveNewList(activity: NewListActivity, list: ListRecord): Int {
        // The returned id is narrowed with toInt and becomes the id used for the observers and for
        // the list's items.
        val listId =
            activity.wordViewModel.repository.dao.insertList(list).toInt()
        // Setting currentList from this row makes a later saveList update the stored list instead
        // of inserting a duplicate.
        activity.wordViewModel.repository.dao.getListItem(listId).asLiveData().observe(activity,
            Observer {
                activity.currentList = it
            })
        // A list stored on stop takes the items added after coming back, and shows them.
        activity.observeList(listId)
        return listId
    }

    // Adds an item to the list that is already stored
    private suspend fun insertItem(activity: NewListActivity, content: String) {
        // Requires listId to be non-null; addNewItem calls this directly only when listId is set,
        // and otherwise calls it after a list has been stored.
        activity.wordViewModel.insertItem(Item(content, activity.listId!!))
    }

    // Stores the list first, then adds the item to it
    private suspend fun insertItemSave(activity: NewListActivity, content: String) {
        // The new list takes the current title text, and its id is assigned before insertItem,
        // which needs listId.
        val newListId = saveNewList(activity, ListRecord(activity.title.text.toString()))
        activity.listId = newListId
        activity.observeList(newListId)
        insertItem(activity, content)
    }

    private suspend fun saveNewListItems(items: List<Item>, activity: NewListActivity, listId: Int) {
        for (item in items) {
            // Each item's listId is overwritten in place before insertion, so items known before
            // the list existed join the new list.
            item.listId = listId
            activity.wordViewModel.insertItem(item)
        }
    }

    fun addNewItem() {
        if (newItem.text.isNotEmpty()) {
            val content = newItem.text.toString()
            // When no list exists, the first item creates one. Example: typing "eggs" on a fresh
            // screen stores a list with the current title, then stores "eggs" in it.
            if (listId != null) {
                lifecycleScope.launch {
                    insertItem(this@NewListActivity, content)
                }
            } else {
                lifecycleScope.launch {
                    insertItemSave(this@NewListActivity,
                        content)
                }
            }
            // The field is cleared at once, while the insert coroutine runs later with the content
            // captured above.
            newItem.text.clear()
            newItem.requestFocus()
        } else {
            Toast.makeText(this, getString(R.string.empty_text), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opening and deleting whole lists do nothing on this screen.
     */
    override fun onListOpen(list: ListItem) {}
    override fun onListDelete(list: ListItem) {}

    override fun onItemCheck(item: Item) {
        // The flag is flipped on the item object itself before the update is launched, so the
        // update receives the new state.
        item.checked = !item.checked
        wordViewModel.viewModelScope.launch {
            wordViewModel.updateItem(item)
        }
    }

    override fun onItemDelete(item: Item) {
        // Removal is launched in viewModelScope, so it is not cancelled when the activity stops.
        wordViewModel.viewModelScope.launch {
            wordViewModel.removeItem(item)
        }
    }

}
