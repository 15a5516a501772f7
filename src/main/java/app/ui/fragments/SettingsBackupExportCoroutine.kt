package app.ui.fragments

import android.content.Intent
import android.net.Uri
import app.backup.CreateBackupFileJob
import app.backup.JsonExporter
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.sql.Date
import java.text.DateFormat
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Writes a backup file, then offers it through a send intent once
 * CreateBackupFileJob hands back the file's Uri.
 */
class SettingsBackupExportCoroutine(val fragment: SettingsFragment) : BackupExporter {

    /** The form PriceTipOrBackupFileListener launches; the continuation is not used. */
    constructor(fragment: SettingsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invokeSuspend() {
        val ctx = fragment.requireContext()
        val repository = (ctx.applicationContext as RecipeApp).repository
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        val exporter = JsonExporter(ctx, repository, coroutineScope)
        // Runs only with the Uri from the backup step. The share carries the JSON as a stream and
        // a subject naming the app and the export moment.
        val onSuccess: (Uri) -> Unit = { uri ->
            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/json"
                putExtra(Intent.EXTRA_STREAM, uri)
                val appName = fragment.requireContext().resources.getString(R.string.app_name)
                val date = Date(System.currentTimeMillis())
                // Date and time both use the device locale in MEDIUM style and are joined with a
                // bullet in the subject.
                val dataFormat = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                val timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(date)
                val subject = fragment.resources.getString(
                    R.string.backup_date,
                    appName,
                    "$dataFormat \u2022 $timeFormat"
                )
                putExtra(Intent.EXTRA_SUBJECT, subject)
                val message = fragment.requireContext().resources.getString(R.string.export_app_info)
                putExtra(Intent.EXTRA_TEXT, message)
            }
            // The URI arrives on the IO dispatcher; the share screen starts on the main thread.
            fragment.requireActivity().runOnUiThread { fragment.startActivity(sendIntent) }
        }
        // Write the backup on the IO dispatcher
        val backupUri = Ref.ObjectRef<Uri>()
        // The caller stays suspended until the backup continuation returns. backupUri is passed in
        // unset.
        withContext(Dispatchers.IO) {
            CreateBackupFileJob(exporter, backupUri, onSuccess).invokeSuspend()
        }
    }
}
