/*
 * Acts as both a preference click listener and a LiveData observer, reading target differently in
 * each role. As a preference listener, target must be a SettingsFragment; the click builds and
 * shows a rating dialog. As an observer, target must be a one-argument function, which receives
 * each changed value.
 */
package app.activitywork

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import androidx.lifecycle.Observer
import androidx.preference.Preference
import com.torvenex.recipecalculatorapp.R
import app.ui.fragments.SettingsFragment
import ratingdialog.ui.RatingDialog
import ratingdialog.ui.RatingDismissListener

/** Shared handler for several callbacks; [target] is the object the invoked callback works on. */
class RatingClickHandler(private val target: Any) :
    Observer<Any?>, Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A target of any other type throws ClassCastException here.
        val fragment = target as SettingsFragment
        val dialog = RatingDialog(fragment.requireContext())
        dialog.setContentView(R.layout.rating_dialog_fragment)
        // Each view is stored on the dialog, and the dialog is registered as the rating-bar and
        // send-button listener.
        dialog.mSuggestionInput = dialog.findViewById<View>(R.id.edit_text_feedback) as EditText
        val bar = dialog.findViewById<RatingBar>(R.id.ratingbar)
        dialog.mRatingBar = bar
        bar?.setOnRatingBarChangeListener(dialog)
        val button = dialog.findViewById<Button>(R.id.button_send_rating)
        dialog.mSubmitButton = button
        button?.setOnClickListener(dialog)
        dialog.findViewById<ImageButton>(R.id.button_rating_close)?.setOnClickListener(RatingDismissListener(dialog))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // True reports the click as handled.
        return true
    }

    /**
     * The unchecked cast fails only when invoked if target is not a function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (target as (Any?) -> Any?)(value)
    }
}
