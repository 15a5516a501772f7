package app.drive

import android.app.Activity
import app.drive.local.LocalDriveServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.LocalSignInActivity
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriveServiceHelperTest {

    @Test
    fun backupIsUploadedListedReadBackAndDeleted() {
        // Sign in with the Drive appdata scope and build the client as LoginHelper does, pointed at
        // the local Drive server.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(DriveScopes.DRIVE_APPDATA)).requestEmail().build()
        Robolectric.buildActivity(LocalSignInActivity::class.java, GoogleSignIn.getClient(activity, options).signInIntent).setup()
        val credential = GoogleAccountCredential.usingOAuth2(activity, listOf(DriveScopes.DRIVE_APPDATA))
            .setSelectedAccount(GoogleSignIn.getLastSignedInAccount(activity)!!.account)
        val helper = DriveServiceHelper(
            Drive.Builder(NetHttpTransport(), GsonFactory(), credential)
                .setRootUrl(LocalDriveServer.rootUrl()).setApplicationName("appName").build()
        )

        // The local Drive server lives as long as the test process: other tests' files go first.
        runBlocking { helper.queryFilesToDelete() }.files.forEach { helper.deleteFile(it.id) }

        // As CreateBackup does: a placeholder, then the name and content; a second placeholder stands
        // for a backup that never got its content.
        val id = helper.createAppDataFile()
        helper.updateFile(id, "Backup - Dec 16, 2026 • 10:00 AM", "{\"recipes\":[],\n\"materials\":[]}")
        helper.createAppDataFile()

        val backups = runBlocking { helper.queryFilteredFiles() }.files
        assertEquals(listOf(id), backups.map { it.id })
        val backup = helper.readFile(backups[0].id)
        assertEquals("Backup - Dec 16, 2026 • 10:00 AM", backup.first)
        assertEquals("{\"recipes\":[],\"materials\":[]}", backup.second)

        // queryFilesToDelete lists the placeholder too, and deleteFile removes each.
        val all = runBlocking { helper.queryFilesToDelete() }.files
        assertEquals(2, all.size)
        all.forEach { helper.deleteFile(it.id) }
        assertEquals(0, runBlocking { helper.queryFilesToDelete() }.files.size)
    }
}
