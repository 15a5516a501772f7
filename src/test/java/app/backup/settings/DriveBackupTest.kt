/*
 * Drives the Drive settings screen end to end under Robolectric. Most tests buy premium first,
 * open the Drive preference fragment from SettingsFragment, answer each sign-in screen and feed
 * its result back, then exercise backup, restore, delete and automatic backup through preference
 * clicks. Table contents are compared as one Gson string of all five tables, and backups are read
 * back through DriveServiceHelper. WorkManager runs on a synchronous executor, so periodic work
 * finishes inside setPeriodDelayMet.
 */
package app.backup.settings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.ads.InterstitialAds
import app.backup.AutoBackupManager
import app.backup.JsonExporter
import app.data.ListItem
import app.data.Material
import app.ui.fragments.SettingsFragment
import app.drive.DriveServiceHelper
import com.android.billingclient.api.BillingClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.LocalSignInActivity
import com.google.gson.Gson
import com.torvenex.recipecalculatorapp.MainScreen
import com.torvenex.recipecalculatorapp.PremiumActivity
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp
import com.torvenex.recipecalculatorapp.SettingsActivity
import entities.Recipe
import entities.RecipeMaterial
import kotlinx.coroutines.runBlocking
import model.Item
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Google Drive sign-in, backup, restore, delete and automatic backup, from the Drive settings. */
@RunWith(RobolectricTestRunner::class)
class DriveBackupTest {
    private val app = RuntimeEnvironment.getApplication() as RecipeApp
    private val dao = app.repository.dao
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Every wait in this class goes through MainScreen.waitFor.
     */
    private fun waitFor(condition: () -> Boolean) = MainScreen.waitFor(condition)

    /**
     * With SynchronousExecutor, work WorkManager runs executes on the calling thread, so a test
     * can check its results directly afterwards.
     */
    @Before
    fun initializeTestWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

    @After
    fun tearDown() {
        MainScreen.closeDatabase()
        // The main screen caches an interstitial in a static field; the next test class must not find it.
        InterstitialAds.interstitialAd = null
    }

    /** One row in each backed-up table. */
    private fun fillTables() = runBlocking {
        dao.insertRecipes(listOf(Recipe(1, "2024-01-01 10:00:00", "Bread", 4, 50f, "crusty", 10f, false, 2.5f)))
        dao.insertMaterials(listOf(Material(1, "2024-01-01 09:00:00", "Flour", 2f, 1, 1f, 1)))
        dao.insertRecipeMaterials(listOf(RecipeMaterial(1, 1, 1, "Flour", 2f, 1, 1f, 1, 500f, 2, 1f)))
        dao.insertListItems(listOf(ListItem(3, "2024-01-03 10:00:00", "Week")))
        // The Item's third argument, 3, matches the ListItem's id 3.
        dao.insertItems(listOf(Item(4, "2024-01-03 10:01:00", 3, "Eggs", true)))
    }

    private val rows get() = runBlocking {
        // The five lists are serialized in a fixed order, so two equal strings mean every table
        // holds the same rows in the same order.
        Gson().toJson(listOf(dao.getRecipes(), dao.getMaterials(), dao.getRecipeMaterials(), dao.getListItems(), dao.getItems()))
    }

    /** The same JSON the local backup file holds. */
    private val backupJson get() = runBlocking { JsonExporter(app, app.repository, this).exportToJson() }

    /** Buys premium on the premium screen; the next start of the main screen mirrors it into is_premium. */
    private fun becomePremium() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // The purchase button is clicked only once it is enabled.
        waitFor { premium.findViewById<View>(R.id.button_yearly).isEnabled }
        BillingClient.acceptNextPurchaseForTest()
        premium.findViewById<View>(R.id.button_yearly).performClick()
        waitFor { premium.purchased }
        MainScreen()
        waitFor { prefs.getBoolean("is_premium", false) }
    }

    /** The settings screen with the Drive screen on top, opened from the Google Drive preference. */
    private fun openDrive(): Pair<SettingsActivity, BackupPreferenceFragment> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The Drive screen later replaces SettingsFragment in this same container.
        val settings = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_container) as SettingsFragment
        settings.findPreference<Preference>("setting_google_drive")!!.performClick()
        var fragment: BackupPreferenceFragment? = null
        // Waiting for the resumed state means the fragment's preferences are ready to take clicks.
        waitFor {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_container) as? BackupPreferenceFragment
            fragment?.isResumed == true
        }
        return activity to fragment!!
    }

    private fun BackupPreferenceFragment.click(key: String) = findPreference<Preference>(key)!!.performClick()

    /** Signs in from the login preference: each sign-in screen the app opens answers and its result comes back. */
    private fun signIn(activity: SettingsActivity, fragment: BackupPreferenceFragment): DriveServiceHelper {
        fragment.click("setting_login")
        repeat(2) { // the account, then access to the app's Drive folder
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            // also stores the intent in started while the lambda reports whether one was found.
            waitFor { shadowOf(activity).nextStartedActivityForResult?.also { started = it } != null }
            val signIn = Robolectric.buildActivity(LocalSignInActivity::class.java, started!!.intent).setup().get()
            // The sign-in activity's result code and intent are delivered back to the settings
            // activity as its activity result.
            shadowOf(activity).receiveResult(started!!.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        }
        waitFor { fragment.backupManager != null }
        // The local Drive server lives as long as the test process: other tests' backups go first.
        val drive = fragment.backupManager!!.driveService
        // Clearing them means every id the test later sees comes from its own actions.
        files(drive).forEach { drive.deleteFile(it) }
        return drive
    }

    /**
     * Lists the ids of the files queryFilesToDelete returns.
     */
    private fun files(drive: DriveServiceHelper) = runBlocking { drive.queryFilesToDelete() }.files.map { it.id }

    private fun toastAfter(message: Int) {
        // Compares the latest toast's text with the given string resource.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(message) }
    }

    /** Backs up now and gives the id of the new backup. */
    private fun backUpNow(fragment: BackupPreferenceFragment, drive: DriveServiceHelper): String {
        val before = files(drive)
        fragment.click("setting_backup")
        toastAfter(R.string.backup_created)
        // Ids after the click minus ids before it; for example [a] before and [a, b] after leave
        // b, and single fails unless exactly one file was added.
        return (files(drive) - before.toSet()).single()
    }

    @Test
    fun signInShowsTheAccountAndSignOutForgetsIt() {
        becomePremium()
        val (activity, fragment) = openDrive()
        val login = fragment.findPreference<CheckBoxPreference>("setting_login")!!
        assertEquals(app.getString(R.string.no_account), login.summary)

        signIn(activity, fragment)
        assertEquals(LocalSignInActivity.LOCAL_ACCOUNT, login.summary)
        assertTrue(login.isChecked)

        fragment.click("setting_login")
        toastAfter(R.string.disconnected)
        assertEquals(app.getString(R.string.no_account), login.summary)
        assertFalse(login.isChecked)
        assertNull(fragment.backupManager)
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun backupNowUploadsTheDatabaseAsJson() {
        fillTables()
        becomePremium()
        val (activity, fragment) = openDrive()
        val drive = signIn(activity, fragment)
        val backup = drive.readFile(backUpNow(fragment, drive))
        // readFile gives the file name first and its content second; the name is also the failure
        // message.
        assertTrue(backup.first, backup.first.startsWith("Backup - "))
        assertEquals(backupJson, backup.second)
        // The dialog shown during the backup must be closed once it finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun restoreReplacesAClearedDatabaseWithTheChosenBackupAndAFailedOneChangesNothing() {
        fillTables()
        becomePremium()
        val (activity, fragment) = openDrive()
        val drive = signIn(activity, fragment)
        val backup = drive.readFile(backUpNow(fragment, drive)).first
        val before = rows
        // Emptying all five tables means only the restore can bring the rows back.
        runBlocking { dao.deleteRecipes(); dao.deleteMaterials(); dao.deleteRecipeMaterials(); dao.deleteListItems(); dao.deleteItems() }

        restore(fragment, backup, R.string.backup_restored)
        assertEquals(before, rows)

        // A restore that fails part way leaves the data as it was
        MainScreen.failInserts("recipe_material_table")
        // With inserts into that table failing, the restore must report failure and leave rows
        // equal to before.
        restore(fragment, backup, R.string.backup_restore_failed)
        assertEquals(before, rows)
    }

    @Test
    fun backupBeforeTheDriveRepositoryIsBuiltShowsNoDialog() {
        becomePremium()
        val (activity, fragment) = openDrive()
        signIn(activity, fragment)
        // The Drive repository is removed after sign-in; the click must then add no dialog,
        // checked by comparing shown-dialog counts.
        fragment.backupManager = null
        val shown = ShadowDialog.getShownDialogs().size
        fragment.click("setting_backup")
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** Restores the backup of that name from the chooser the restore preference shows. */
    private fun restore(fragment: BackupPreferenceFragment, backup: String, message: Int) {
        fragment.click("setting_restore")
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // lastIndexOf picks the last entry with this name when several match.
        val pick = names.lastIndexOf(backup)
        // The list of names is the failure message.
        assertTrue(names.toString(), pick >= 0)
        // Selects the entry as a tap on the list item would.
        list.performItemClick(list, pick, pick.toLong())
        toastAfter(message)
    }

    @Test
    fun backupLackingATableChangesNothing() {
        fillTables()
        becomePremium()
        val (activity, fragment) = openDrive()
        val drive = signIn(activity, fragment)
        val before = rows
        // A new file holding only an empty recipes array; restoring it must fail and change no
        // rows.
        drive.updateFile(drive.createAppDataFile(), "Partial", "{\"recipes\":[]}")
        restore(fragment, "Partial", R.string.backup_restore_failed)
        assertEquals(before, rows)
    }

    @Test
    fun deleteLeavesNoBackups() {
        becomePremium()
        val (activity, fragment) = openDrive()
        val drive = signIn(activity, fragment)
        backUpNow(fragment, drive)

        fragment.click("setting_delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        toastAfter(R.string.backups_deleted)
        assertEquals(emptyList<String>(), files(drive))
        // With no backups left, restore shows the no_backups toast.
        fragment.click("setting_restore")
        toastAfter(R.string.no_backups)
    }

    @Test
    fun automaticBackupRunsAsPeriodicWorkTaggedBackup() {
        fillTables()
        becomePremium()
        val (activity, fragment) = openDrive()
        val drive = signIn(activity, fragment)
        val auto = fragment.findPreference<CheckBoxPreference>("setting_auto_backup")!!
        val workManager = WorkManager.getInstance(app)
        // Only unfinished work counts; cancelled work is finished, so it drops out once automatic
        // backup is switched off.
        fun work() = workManager.getWorkInfosByTag("backup").get().filter { !it.state.isFinished }

        // Signing in switches it on; each period's run adds a backup.
        assertTrue(auto.isChecked)
        assertEquals(app.getString(R.string.enabled), auto.summary)
        val id = work().single().id
        val before = files(drive)
        // Runs the periodic work at once; with the synchronous executor it has finished when this
        // call returns.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(id)
        val added = (files(drive) - before.toSet()).single()
        assertEquals(backupJson, drive.readFile(added).second)
        // After a run, periodic work returns to ENQUEUED for its next period.
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)

        fragment.click("setting_auto_backup")
        assertFalse(auto.isChecked)
        assertEquals(app.getString(R.string.disabled), auto.summary)
        assertEquals(emptyList<WorkInfo>(), work())
        fragment.click("setting_auto_backup")
        assertTrue(auto.isChecked)
        assertEquals(app.getString(R.string.enabled), auto.summary)
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)
    }

    @Test
    fun failedAutomaticBackupIsRetried() {
        becomePremium()
        val (activity, fragment) = openDrive()
        signIn(activity, fragment)
        val id = WorkManager.getInstance(app).getWorkInfosByTag("backup").get().single().id
        // Without items_table the backup run fails.
        MainScreen.dropTable("items_table")
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(id)
        // A run attempt count of 1 after one failed run shows the work was kept for another
        // attempt.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfoById(id).get()!!.runAttemptCount)
    }

    @Test
    fun withoutPremiumTheStartCancelsAutomaticBackupAndWarns() {
        // No premium here: automatic backup is switched on directly, and starting the main screen
        // must undo it.
        AutoBackupManager(app).enable()
        val screen = MainScreen()
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.disconnected_auto_backup), warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Exactly one backup work entry, and it is cancelled.
        assertEquals(listOf(WorkInfo.State.CANCELLED), workManagerStates())
        assertFalse(AutoBackupManager(screen.activity).isEnabled())
    }

    private fun workManagerStates() = WorkManager.getInstance(app).getWorkInfosByTag("backup").get().map { it.state }

    @Test
    fun withoutPremiumEachDrivePreferenceOpensThePremiumScreen() {
        val (activity, fragment) = openDrive()
        for (key in listOf("setting_login", "setting_auto_backup", "setting_backup", "setting_restore", "setting_delete")) {
            fragment.click(key)
            // The key is the assertion message, so a failure names the preference that did not
            // open the premium screen.
            assertEquals(key, PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Nothing was started beyond the five premium screens.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Neither checkbox was switched on by its click.
        assertFalse(fragment.findPreference<CheckBoxPreference>("setting_login")!!.isChecked)
        assertFalse(fragment.findPreference<CheckBoxPreference>("setting_auto_backup")!!.isChecked)
    }
}
