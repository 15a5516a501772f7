package app.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.activitywork.ExportPreferenceClickListener
import app.activitywork.FragmentPreferenceHandler
import app.activitywork.ContentsTipOrRestoreFileListener
import app.activitywork.MeasureTipOrDriveSettingsListener
import app.activitywork.PriceTipOrBackupFileListener
import app.activitywork.RatingClickHandler
import app.activitywork.SettingsClickHandler
import app.ads.InterstitialAds
import app.ui.widgets.PercentTextWatcher
import com.torvenex.recipecalculatorapp.R
import com.torvenex.recipecalculatorapp.RecipeApp
import com.torvenex.recipecalculatorapp.helpers.ui.HelpPreference
import csv.CSVExporter
import csv.createCSVOnStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdf.PdfExportCoroutine
import pdf.RecipeExporter
import kotlin.jvm.internal.Ref

/**
 * The settings list on root_preferences. Each action preference gets its click handler here; the
 * exports, the backup file and the restore run from this fragment's methods and fields.
 */
class SettingsFragment : androidx.preference.c_2() {

    companion object {
        const val TAG = 0
        const val DEFAULT_ID = 0
    }

    /** Premium users export CSV and PDF without ads or offers; read from is_premium on resume. */
    @JvmField
    var isPremium = false

    /** The dialog shown while an interstitial loads before an export; the ad callbacks close it. */
    @JvmField
    var loadingDialog: Dialog? = null

    /** Picks a JSON backup file (by MIME type) to restore after confirmation. */
    lateinit var restoreFilePicker: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreFilePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) confirmRestore(uri)
        }
        // The CSV and PDF ad paths show the cached interstitial, so one is loaded in advance.
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("is_premium", false)) {
            InterstitialAds.loadAd(requireContext())
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        for (key in listOf("setting_income_default", "setting_cost_default")) {
            findPreference<EditTextPreference>(key)?.setOnBindEditTextListener { editText ->
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.addTextChangedListener(PercentTextWatcher(editText))
            }
        }
        @Suppress("UNCHECKED_CAST")
        findPreference<HelpPreference>("setting_google_drive")?.onHelpClick =
            GoogleDriveHelpAction(this) as () -> Unit
        findPreference<HelpPreference>("setting_export_csv")?.let {
            it.onPreferenceClickListener = ExportPreferenceClickListener(this)
            @Suppress("UNCHECKED_CAST")
            it.onHelpClick = CsvHelpAction(this) as () -> Unit
        }
        findPreference<Preference>("setting_export_pdf")?.onPreferenceClickListener = ExportPdfPreferenceHandler(this)
        findPreference<Preference>("setting_export_text")?.onPreferenceClickListener = SettingsClickHandler(this)
        findPreference<Preference>("setting_share_app")?.onPreferenceClickListener = FragmentPreferenceHandler(this)
        findPreference<Preference>("setting_rate")?.onPreferenceClickListener = RatingClickHandler(this)
        findPreference<Preference>("setting_google_drive")?.onPreferenceClickListener = MeasureTipOrDriveSettingsListener(this)
        findPreference<Preference>("setting_backup_file")?.onPreferenceClickListener = PriceTipOrBackupFileListener(this)
        findPreference<Preference>("setting_restore_file")?.onPreferenceClickListener = ContentsTipOrRestoreFileListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A backup file opened with the app arrives as the activity's data.
        requireActivity().intent.data?.let { confirmRestore(it) }
    }

    override fun onResume() {
        super.onResume()
        isPremium = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("is_premium", false)
    }

    /** Asks before the backup at uri replaces all data; closing the dialog clears the intent's data. */
    private fun confirmRestore(uri: Uri) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.restore_file)
            .setMessage(R.string.restore_confirmation)
            .setPositiveButton(R.string.yes, RestoreDialogClickListener(this, uri))
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener(SettingsDismissListener(this))
            .show()
    }

    /** The CSV export after its interstitial. */
    fun onAdFinished() {
        exportCsv()
    }

    /** Writes recipes.csv and shares it. */
    fun exportCsv() {
        val context = requireContext()
        val exporter = CSVExporter(context, (context.applicationContext as RecipeApp).repository)
        lifecycleScope.launch {
            exporter.createCSVOnStorage(Ref.ObjectRef()) { uri -> shareFile(uri, "text/csv") }
        }
    }

    /** Writes recipes.pdf and shares it. */
    fun exportPdf() {
        val context = requireContext()
        val exporter = RecipeExporter(context, (context.applicationContext as RecipeApp).repository)
        lifecycleScope.launch(Dispatchers.IO) {
            PdfExportCoroutine(exporter, Ref.ObjectRef()) { uri -> shareFile(uri, "application/pdf") }.invoke(this)
        }
    }

    private fun shareFile(uri: Uri, type: String) {
        lifecycleScope.launch {
            startActivity(Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri))
        }
    }
}
