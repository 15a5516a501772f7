/*
 * Robolectric tests that drive SettingsActivity's fragment through preference clicks. They read
 * the outcome from started intents, dialogs, toasts and the default shared preferences. Exports,
 * backups and restores finish off the main thread, so helpers poll the main looper until an
 * activity start or a toast appears. Tests seed the Room DAO directly, and rows serialises all
 * five tables to JSON so contents can be compared before and after a backup or restore. Teardown
 * closes and clears the database singleton and the interstitial ad so that the next test does not
 * reuse them.
 */
package app.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import app.ads.InterstitialAds
import app.backup.JsonExporter
import app.data.ListItem
import app.data.Material
import com.torvenex.recipecalculatorapp.MainActivity
import com.torvenex.recipecalculatorapp.MainScreen
import com.torvenex.recipecalculatorapp.NewMaterialActivity
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp
import com.torvenex.recipecalculatorapp.SettingsActivity
import com.torvenex.recipecalculatorapp.database.WordRoomDatabase
import csv.CSVExporter
import entities.Recipe
import entities.RecipeMaterial
import kotlinx.coroutines.runBlocking
import model.Item
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pdf.RecipeExporter
import ratingdialog.ui.LoadingDialog
import ratingdialog.ui.PremiumDialog
import java.io.File

/** The settings screen's exports, backup file and restore, help and share. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * The cast gives access to the app's repository, whose DAO the tests use to seed and read the
     * tables directly.
     */
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun forgetFileProviderRoots() {
        // FileProvider keeps each authority's roots for the process, and every test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Closing and nulling the singleton means the next test opens a fresh database. Nulling the
     * interstitial ad keeps one test's ad from being reused by the next.
     */
    @After
    fun tearDown() {
        WordRoomDatabase.instance?.close()
        WordRoomDatabase.instance = null
        InterstitialAds.interstitialAd = null
    }

    /** A priced recipe with notes (older) and an untitled, unpriced one (newer), one ingredient each. */
    private fun twoRecipes() = runBlocking {
        // Recipe 1, Bread, has a 2.5 sale price and notes; recipe 2 has an empty name and zero
        // price. Recipe 2 is newer, and the exports below list it first, as Untitled recipe with
        // Not calculated.
        dao.insertRecipes(listOf(
            Recipe(1, "2024-01-01 10:00:00", "Bread", 4, 50f, "crusty", 10f, false, 2.5f),
            Recipe(2, "2024-01-02 10:00:00", "", 8, 0f, "", 0f, false, 0f)))
        dao.insertRecipeMaterials(listOf(
            RecipeMaterial(1, 1, 1, "Flour", 2f, 1, 1f, 1, 500f, 2, 1f),
            RecipeMaterial(2, 2, 2, "Milk", 1.2f, 4, 1f, 4, 250f, 6, 0.3f)))
    }

    /**
     * setup() runs the activity through create, start and resume, so the fragment is attached
     * before it is looked up. A null intent gives the default launch intent. The cast throws if
     * the container holds another fragment.
     */
    private fun open(intent: Intent? = null): Pair<SettingsActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_container)
        return activity to fragment as SettingsFragment
    }

    /**
     * The !! makes a mistyped key fail at once with a NullPointerException instead of silently
     * clicking nothing.
     */
    private fun SettingsFragment.click(key: String) = findPreference<Preference>(key)!!.performClick()

    /** Runs the main looper until the activity starts something (exports and restores run on IO). */
    private fun started(activity: Activity): Intent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        // Tests that expect no start catch this error through runCatching.
        throw AssertionError("nothing was started")
    }

    /**
     * Checks the share action, MIME type and provider authority. It then maps the URI's last
     * segment to a file of that name at the top of filesDir, where the exports are read back from.
     */
    private fun sharedFile(intent: Intent, type: String): File {
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals(type, intent.type)
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The content URI must come from the app's own FileProvider authority.
        assertEquals("com.torvenex.recipecalculatorapp.provider", uri.authority)
        return File(app.filesDir, uri.lastPathSegment!!)
    }

    /**
     * Shared by the PDF and text export tests. The newer untitled recipe comes first. Only Bread
     * has a Notes block. Each recipe ends with a dashed separator.
     */
    private val exportText = "Recipe Calculator\n\n" +
        "Untitled recipe\n\nSale price: Not calculated\n\n250 mL - Milk - \$0.30 \n\n--------------------\n\n" +
        "Bread\n\nSale price: \$2.50\n\n500 g - Flour - \$1.00 \n\nNotes:\n\ncrusty\n\n--------------------\n\n" +
        "Made with Recipe Calculator"

    /** The measurement setting decides the units a new material offers. */
    @Test
    fun measurementSettingOffersImperialUnitsForANewMaterial() {
        val (activity, fragment) = open()
        fragment.click("setting_measurement")
        // The measurement preference opens a list dialog, which only appears after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val setting = prefs.getString("setting_measurement", "metric")
        // performItemClick at position 1 stores the second entry of measurement_values, checked
        // here through the stored string.
        assertEquals(app.resources.getStringArray(R.array.measurement_values)[1], setting)
        val units = Robolectric.buildActivity(NewMaterialActivity::class.java).setup().get().measureMenu
        // containsAll passes even if metric units are offered too; it only requires the three
        // imperial ones.
        assertTrue((0 until units.adapter.count).map { units.adapter.getItem(it) }.containsAll(listOf("oz", "lb", "fl oz")))
    }

    @Test
    fun csvExportSharesBothRecipes() {
        twoRecipes()
        val (activity, fragment) = open()
        fragment.click("setting_export_csv")
        val csv = sharedFile(started(activity), "text/csv").readText()
        assertEquals("Recipe Calculator,,,\n,,,\n" +
            "Untitled recipe,,,\n,,,\nSale price:,Not calculated,,\n,,,\n250,mL,Milk,\$0.30\n\n--------------------,,,\n,,,\n" +
            "Bread,,,\n,,,\nSale price:,\$2.50,,\n,,,\n500,g,Flour,\$1.00\n,,,\nNotes,,,\n,,,\ncrusty,,,\n\n--------------------,,,\n,,,\n" +
            "Made with Recipe Calculator,,,", csv)
    }

    @Test
    fun csvKeepsAmountsOfAThousandAndMore() {
        // Sale price 1234.5 and cost 1500 are both at least a thousand, which is where grouping
        // separators could appear.
        runBlocking {
            dao.insertRecipes(listOf(Recipe(1, "2024-01-01 10:00:00", "Cake", 1, 0f, "", 0f, false, 1234.5f)))
            dao.insertRecipeMaterials(listOf(RecipeMaterial(1, 1, 1, "Saffron", 2f, 1, 1f, 1, 500f, 2, 1500f)))
        }
        // CSVExporter is called directly, so no screen or share intent is involved.
        val csv = runBlocking { CSVExporter(app, app.repository).buildCsvContent() }
        // The expected $1234.50 and $1500.00 have no thousands comma, which would otherwise split
        // the value across two CSV cells.
        assertTrue(csv, csv.contains("Sale price:,\$1234.50,,\n,,,\n500,g,Saffron,\$1500.00\n"))
    }

    /** Robolectric has no PdfDocument backend, so the pages themselves are not written here. */
    @Test
    fun pdfExportTextHoldsBothRecipes() {
        twoRecipes()
        // The PDF's text is compared with the same string the text export shares.
        assertEquals(exportText, runBlocking { RecipeExporter(app, app.repository).buildExportText() })
    }

    @Test
    fun textExportSharesBothRecipes() {
        twoRecipes()
        val (activity, fragment) = open()
        // The text export puts the text itself into EXTRA_TEXT instead of sharing a file.
        fragment.click("setting_export_text")
        val intent = started(activity)
        assertEquals("text/plain", intent.type)
        assertEquals(exportText, intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pastTenLaunchesExportsGoThroughTheOfferThenAnAdUnlessPremium() {
        // The trial expiry is stored as a timestamp in milliseconds, so checking it against now
        // plus four days means the trial granted lasts longer than four days.
        val fourDaysFromNow = System.currentTimeMillis() + 4 * 24 * 3600 * 1000L
        // A launch counter of 10 puts the exports behind the premium offer.
        prefs.edit().putInt("setting_launch_counter", 10).apply()
        val (activity, fragment) = open()
        fragment.click("setting_export_csv")
        // Before the offer is answered, the CSV trial key is not set.
        assertFalse(prefs.contains("setting_premium_csv"))
        (ShadowDialog.getLatestDialog() as PremiumDialog).findViewById<TextView>(R.id.button_view_ads).performClick()
        assertTrue(prefs.getLong("setting_premium_csv", 0) > fourDaysFromNow)
        // Choosing to view ads shows a loading dialog. The export is started while it shows, and
        // the dialog is dismissed once the share intent has started.
        val loading = fragment.loadingDialog as LoadingDialog
        assertTrue(loading.isShowing)
        assertEquals("text/csv", started(activity).type)
        assertFalse(loading.isShowing)

        // While the trial lasts, the next export shows the ad first, without the offer.
        fragment.click("setting_export_csv")
        val again = fragment.loadingDialog as LoadingDialog
        // A new loading dialog, not the earlier one, shows without the PremiumDialog, because the
        // trial key is still in the future.
        assertTrue(again !== loading && again.isShowing)
        assertEquals("text/csv", started(activity).type)
        assertFalse(again.isShowing)

        // With is_premium set and the trial key removed, a freshly opened screen starts the CSV
        // share directly.
        prefs.edit().putBoolean("is_premium", true).remove("setting_premium_csv").apply()
        val (premiumActivity, premiumFragment) = open()
        premiumFragment.click("setting_export_csv")
        assertEquals("text/csv", started(premiumActivity).type)

        // PDF has the same gate under its own trial key.
        prefs.edit().putBoolean("is_premium", false).apply()
        // A new screen is opened so the PDF click starts from a fresh fragment with no loading
        // dialog.
        val pdfFragment = open().second
        pdfFragment.click("setting_export_pdf")
        (ShadowDialog.getLatestDialog() as PremiumDialog).findViewById<TextView>(R.id.button_view_ads).performClick()
        assertTrue(prefs.getLong("setting_premium_pdf", 0) > fourDaysFromNow)
        // Only the loading dialog is checked, because Robolectric cannot write PDF pages.
        assertTrue((pdfFragment.loadingDialog as LoadingDialog).isShowing)
    }

    /**
     * Recomputed on every read. The JSON string holds all five tables in order, so two reads
     * compare equal only if every table's rows match.
     */
    private val rows get() = runBlocking {
        Gson().toJson(listOf(dao.getRecipes(), dao.getMaterials(), dao.getRecipeMaterials(), dao.getListItems(), dao.getItems()))
    }

    /** Fills the five tables, shares a backup file through the screen and empties the tables again. */
    private fun backUpAndClear(activity: Activity, fragment: SettingsFragment): Pair<String, Uri> {
        twoRecipes()
        runBlocking {
            // One row each for materials, shopping lists and list items, so every table the backup
            // covers is non-empty.
            dao.insertMaterials(listOf(Material(1, "2024-01-01 09:00:00", "Flour", 2f, 1, 1f, 1)))
            dao.insertListItems(listOf(ListItem(3, "2024-01-03 10:00:00", "Week")))
            dao.insertItems(listOf(Item(4, "2024-01-03 10:01:00", 3, "Eggs", true)))
        }
        fragment.click("setting_backup_file")
        val share = started(activity)
        // The backup JSON starts with the recipes array, and its first recipe is the newer one, id
        // 2.
        assertTrue(sharedFile(share, "application/json").readText().startsWith("{\"recipes\":[{\"id\":2,"))
        val before = rows
        // All five tables are emptied, so a later match with before can only come from the
        // restore.
        runBlocking { dao.deleteRecipes(); dao.deleteMaterials(); dao.deleteRecipeMaterials(); dao.deleteListItems(); dao.deleteItems() }
        // Robolectric starts no provider: the manifest's FileProvider serves the backup's content: URI.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider("com.torvenex.recipecalculatorapp.provider", 0))
        // Returns the rows snapshot and the content URI the screen shared, which the restore tests
        // feed back in.
        return before to share.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    @Test
    fun backupFileIsSharedThenRestoredFromAChosenFile() {
        val (activity, fragment) = open()
        val (before, backup) = backUpAndClear(activity, fragment)
        fragment.click("setting_restore_file")
        // The restore preference asks for a file through ACTION_GET_CONTENT limited to
        // application/json.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("application/json", pick.intent.type)
        // The shared backup URI is returned as the picked file, which leads to the confirmation
        // dialog.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(backup))
        restoreAfterConfirmation()
        assertEquals(before, rows)
    }

    @Test
    fun backupOpenedWithTheAppIsRestoredAfterConfirmation() {
        val (before, backup) = open().let { (activity, fragment) -> backUpAndClear(activity, fragment) }
        // Opened with the app: MainActivity hands the file on to the settings screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, backup)).setup().get()
        val handedOn = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, handedOn.component!!.className)
        // The main activity clears its intent data after handing the file on.
        assertNull(main.intent.data)
        // Opening the settings screen with the forwarded intent raises the restore confirmation
        // without the file picker.
        val activity = open(handedOn).first
        restoreAfterConfirmation()
        assertEquals(before, rows)
        // After the restore the settings activity's intent also has no data left.
        assertNull(activity.intent.data)
    }

    @Test
    fun backupLackingATableChangesNothing() {
        twoRecipes()
        val before = rows
        // The file holds only a recipes array, so every other table is missing.
        val partial = File(app.filesDir, "partial.json").apply { writeText("{\"recipes\":[]}") }
        open(Intent(app, SettingsActivity::class.java).setData(Uri.fromFile(partial)))
        // The restore reports failure, and the assertion below shows the tables are left exactly
        // as before.
        restoreAfterConfirmation(R.string.backup_restore_failed)
        assertEquals(before, rows)
    }

    @Test
    fun restoreFailingPartWayChangesNothing() {
        twoRecipes()
        val before = rows
        val backup = File(app.filesDir, "backup.json")
        // The backup is made from the current rows with the app's own exporter; !! fails the test
        // if the export returns null.
        backup.writeText(runBlocking { JsonExporter(app, app.repository, this).exportToJson()!! })
        // Inserts into the recipe-material table fail during this restore, after other tables'
        // rows may already have been written.
        MainScreen.failInserts("recipe_material_table")
        open(Intent(app, SettingsActivity::class.java).setData(Uri.fromFile(backup)))
        restoreAfterConfirmation(R.string.backup_restore_failed)
        // Even with a partial failure the rows match the snapshot, so nothing the restore deleted
        // or inserted stays.
        assertEquals(before, rows)
    }

    @Test
    fun backupFileFailingToWriteOrReadIsNotShared() {
        val (activity, fragment) = open()
        // A directory named db.json, holding a child so it is not empty, stands where the backup
        // file would be written, so writing it fails.
        File(app.filesDir, "db.json/in-the-way").mkdirs()
        fragment.click("setting_backup_file")
        // No share is started, so started throws after its wait and runCatching turns that into
        // null.
        assertNull(runCatching { started(activity) }.getOrNull())
        File(app.filesDir, "db.json").deleteRecursively()
        // With db.json gone the write can succeed, but dropping items_table makes reading that
        // table fail, and again nothing is shared.
        MainScreen.dropTable("items_table")
        fragment.click("setting_backup_file")
        assertNull(runCatching { started(activity) }.getOrNull())
    }

    private fun restoreAfterConfirmation(message: Int = R.string.backup_restored) {
        // The confirmation is a framework AlertDialog, unlike the appcompat dialog used for the
        // measurement list.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls for up to about 5 seconds for the toast, because the restore finishes off the main
        // thread.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(10)
        }
        // The default message is the success text; failure tests pass backup_restore_failed.
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun helpDialogsAndShareTheApp() {
        val (activity, fragment) = open()
        shadowOf(Looper.getMainLooper()).idle()
        // The preference list is a RecyclerView, which creates row views only after measuring and
        // layout.
        val list = fragment.listView
        // A 10000-pixel height lets every preference row be laid out at once, so every help button
        // is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        val helps = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.help_button) }
        // Help buttons are matched to messages in list order: Drive help first, then CSV help.
        for ((button, message) in helps.zip(listOf(R.string.drive_help, R.string.csv_help))) {
            button.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(message), shadowOf(dialog).message)
        }
        // Only two rows carry a help button.
        assertEquals(2, helps.size)

        fragment.click("setting_share_app")
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the greeting, one space, then the store URL.
        assertEquals(app.getString(R.string.greetings) + " " + app.getString(R.string.site_google_play_url),
            share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
