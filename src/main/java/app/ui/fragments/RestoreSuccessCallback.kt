package app.ui.fragments

import android.widget.Toast
import com.torvenex.recipecalculatorapp.R

/** Tells the user that the backup file replaced the data. Runs on the main thread. */
class RestoreSuccessCallback(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireContext(), R.string.backup_restored, Toast.LENGTH_SHORT).show()
    }
}
