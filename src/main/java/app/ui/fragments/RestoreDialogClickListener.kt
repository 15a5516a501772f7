/*
 * Restores a backup from the chosen Uri when the restore dialog is confirmed. It builds a
 * JsonExporter from the application repository, then runs restoreBackupFromUri on a new IO
 * coroutine. The outcome is reported to the settings fragment through the success and error
 * callback objects.
 */
package app.ui.fragments

import android.content.DialogInterface
import android.net.Uri
import app.backup.JsonExporter
import app.backup.restoreBackupFromUri
import com.torvenex.recipecalculatorapp.RecipeApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestoreDialogClickListener(
    val settingsFragment: SettingsFragment,
    val uri: Uri
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        val fragment = settingsFragment
        val ctx = fragment.requireContext()
        val repository = (ctx.applicationContext as RecipeApp).repository
        // A new scope is made per click and shared with the exporter, so the restore work runs off
        // the main thread.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val exporter = JsonExporter(ctx, repository, coroutineScope)
        val onSuccess = RestoreSuccessCallback(fragment)
        val onFailure = RestoreErrorCallback(fragment)
        coroutineScope.launch {
            restoreBackupFromUri(uri, exporter, onSuccess, onFailure)
        }
    }
}
