package app.activitywork;

import androidx.preference.Preference;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

import app.ui.fragments.ExportTextCoroutine;
import app.ui.fragments.SettingsFragment;

/**
 * One class serves two callbacks, and each one casts owner differently. onPreferenceClick needs a
 * SettingsFragment and e needs a ta.l_2.
 */
public final class SettingsClickHandler implements androidx.lifecycle.i0_2, Preference.OnPreferenceClickListener {
   public final Object owner;

   public SettingsClickHandler(Object owner) {
      this.owner = owner;
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      SettingsFragment fragment = (SettingsFragment) this.owner;
      int defaultId = SettingsFragment.DEFAULT_ID;
      ua.g_2.e(fragment, "this$0");
      ua.g_2.e(preference, "it");
      // Starts the export coroutine. Returning true marks the click as handled.
      bb.s0_2.i(androidx.lifecycle.y_2.m(fragment), null, 0, new ExportTextCoroutine(fragment, null), 3);
      return true;
   }

   @Override
   public void e(Object value) {
      ta.l_2 callback = (ta.l_2) this.owner;
      int defaultRecipeId = NewRecipeActivity.defaultRecipeId;
      ua.g_2.e(callback, "$tmp0");
      // Passes the observed value unchanged to the wrapped function.
      callback.h(value);
   }
}
