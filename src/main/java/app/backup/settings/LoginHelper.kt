package app.backup.settings

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.drive.DriveServiceHelper
import app.drive.local.LocalDriveServer
import com.torvenex.recipecalculatorapp.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.ads.sq0
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginHelper(
    @JvmField val activity: FragmentActivity,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val resultLauncherDrive: ActivityResultLauncher<Intent>
) {

    interface LoginCallback {
        fun onDriveReady(driveService: DriveServiceHelper)
        fun onSignInFailed()
        fun onSignedIn(account: GoogleSignInAccount)
    }

    private lateinit var callback: LoginCallback
    @JvmField var driveService: DriveServiceHelper? = null

    fun login(callback: LoginCallback) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Assigned before loginInternal, which reads the lateinit callback only once an
            // account with the Drive scope exists.
            this@LoginHelper.callback = callback
            loginInternal()
        }
    }

    fun signOut(callback: () -> Unit) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // The callback runs once the client task completes, on the main thread.
        m5.a_2(activity, options).e()
            .addOnCompleteListener(activity) { callback() }
    }

    private suspend fun loginInternal() {
        val account = sq0.m(activity)
        // With no account, the sign-in intent goes out through resultLauncher and no callback
        // fires here; the result comes back to that launcher.
        if (account == null) {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            val signInIntent = m5.a_2(activity, options).d()
            // Starting the sign-in screen touches the activity's views: on the main thread.
            withContext(Dispatchers.Main) { resultLauncher.launch(signInIntent) }
            return
        }

        val scope = Scope(DriveScopes.DRIVE_APPDATA)
        // Missing the appdata scope goes through resultLauncherDrive instead, so the two results
        // arrive at separate handlers.
        if (!sq0.o(account, scope)) {
            withContext(Dispatchers.Main) { launchSignIn() }
            return
        }

        setupDriveService(account)
        // onSignedIn runs on the main thread; once withContext returns, onDriveReady runs back on
        // the IO dispatcher, so its receiver must switch threads itself before touching views.
        withContext(Dispatchers.Main) {
            callback.onSignedIn(account)
        }
        // setupDriveService has just assigned driveService, so the non-null assertion holds on
        // this path.
        callback.onDriveReady(driveService!!)
    }

    private fun setupDriveService(account: GoogleSignInAccount) {
        val credential = GoogleAccountCredential.usingOAuth2(activity, listOf(DriveScopes.DRIVE_APPDATA))
        credential.setSelectedAccount(account.account)
        val googleDriveService = Drive.Builder(
            NetHttpTransport(),
            GsonFactory(),
            credential
        ).setRootUrl(LocalDriveServer.rootUrl()).setApplicationName("appName").build()
        driveService = DriveServiceHelper(googleDriveService)
    }

    fun launchSignIn() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(DriveScopes.DRIVE_APPDATA))
            .requestEmail()
            .build()
        val signInIntent = m5.a_2(activity, options).d()
        resultLauncherDrive.launch(signInIntent)
    }

    fun getAccountEmail(): String? {
        val account = sq0.m(activity)
        val scope = Scope(DriveScopes.DRIVE_APPDATA)
        val hasDriveScope = sq0.o(account, scope)
        // Null both when there is no account and when the scope has not been granted.
        return if (account != null && hasDriveScope)
            account.email
        else null
    }

    /**
     * The sign-in launched through resultLauncher returned this account: Drive access is asked for
     * next, through resultLauncherDrive, unless the account already holds the appdata scope.
     */
    fun onAccountSignedIn(account: GoogleSignInAccount) {
        if (!sq0.o(account, Scope(DriveScopes.DRIVE_APPDATA))) {
            launchSignIn()
            return
        }
        onDriveAccessGranted(account)
    }

    /**
     * The account holds the appdata scope: as at the end of loginInternal, the Drive client is built
     * and the callback told, here on the main thread where the sign-in results arrive. A result that
     * comes back to a recreated activity finds no callback set by login.
     */
    fun onDriveAccessGranted(account: GoogleSignInAccount) {
        setupDriveService(account)
        if (::callback.isInitialized) {
            callback.onSignedIn(account)
            callback.onDriveReady(driveService!!)
        }
    }

    /** A sign-in result that holds no account. */
    fun onSignInFailed() {
        Toast.makeText(activity, activity.getString(R.string.fail_to_login), Toast.LENGTH_LONG).show()
        if (::callback.isInitialized) {
            callback.onSignInFailed()
        }
    }
}
