package app.backup.settings

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.drive.DriveServiceHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.ads.sq0
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginHelper(
    private val activity: FragmentActivity,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val resultLauncherDrive: ActivityResultLauncher<Intent>
) {

    interface LoginCallback {
        fun onDriveReady(driveService: DriveServiceHelper)
        fun onSignInFailed()
        fun onSignedIn(account: GoogleSignInAccount)
    }

    private lateinit var callback: LoginCallback
    private var driveService: DriveServiceHelper? = null

    fun login(callback: LoginCallback) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Assigned before loginInternal, which reads the lateinit callback only once an
            // account with the Drive scope exists.
            this@LoginHelper.callback = callback
            loginInternal()
        }
    }

    fun requestDriveAccess(callback: () -> Unit) {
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
            resultLauncher.launch(signInIntent)
            return
        }

        val scope = Scope(DriveScopes.DRIVE_APPDATA)
        // Missing the appdata scope goes through resultLauncherDrive instead, so the two results
        // arrive at separate handlers.
        if (!sq0.o(account, scope)) {
            launchSignIn()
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
        val credential = d8.a_2.c(activity, listOf(DriveScopes.DRIVE_APPDATA))
        credential.v = account.n()?.name
        val googleDriveService = Drive.Builder(
            i8.e(),
            l8.a_2(),
            credential
        ).setApplicationName("appName").build()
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
            account.w
        else null
    }
}
