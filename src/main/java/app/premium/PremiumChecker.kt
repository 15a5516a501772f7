package app.premium

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Whether the user is premium, as MainActivity mirrors it from Play Billing into "is_premium".
 * It only reads; premium comes from a paid purchase alone.
 */
object PremiumChecker {
    fun check(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_premium", false)
    }
}
