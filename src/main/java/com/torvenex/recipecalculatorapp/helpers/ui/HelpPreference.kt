/*
 * A Preference whose bound layout holds an ImageButton with id help_button; clicking it calls
 * onHelpClick. The four constructors match Preference's, so it can be inflated from XML with or
 * without a style.
 */
package com.torvenex.recipecalculatorapp.helpers.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.torvenex.recipecalculatorapp.R

class HelpPreference : Preference {
    /**
     * The listener reads this at click time, so it can be set or replaced after binding. When it
     * is null, clicks do nothing.
     */
    var onHelpClick: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The cast throws if the layout lacks help_button or that view is not an ImageButton.
        val helpButton = holder.findViewById(R.id.help_button) as ImageButton
        helpButton.setOnClickListener {
            onHelpClick?.let {
                it()
            }
        }
    }
}
