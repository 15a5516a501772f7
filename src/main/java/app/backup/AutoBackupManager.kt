package app.backup

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torvenex.recipecalculatorapp.drive.background.BackupWorker
import java.util.concurrent.TimeUnit

/**
 * Automatic Drive backup: a daily BackupWorker, tagged "backup" as MainActivity looks it up. It is on
 * while that work is queued or running, so a cancellation elsewhere (MainActivity, without premium)
 * also turns it off here.
 */
class AutoBackupManager(private val context: Context) {

    fun enable() {
        val request = PeriodicWorkRequestBuilder<BackupWorker>(1, TimeUnit.DAYS)
            .addTag(TAG)
            .build()
        // One periodic work at most: enabling again keeps the one already queued.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun disable() {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
    }

    fun isEnabled(): Boolean =
        WorkManager.getInstance(context).getWorkInfosByTag(TAG).get()
            .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }

    companion object {
        const val TAG = "backup"
    }
}
