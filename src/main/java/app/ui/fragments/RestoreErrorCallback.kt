package app.ui.fragments

import android.util.Log
import android.widget.Toast
import com.torvenex.recipecalculatorapp.R

/** Tells the user that the backup file could not be restored. Runs on the main thread. */
class RestoreErrorCallback(private val fragment: SettingsFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Log.d("TAG", "restore error $message")
        Toast.makeText(fragment.requireContext(), R.string.backup_restore_failed, Toast.LENGTH_SHORT).show()
    }
}
