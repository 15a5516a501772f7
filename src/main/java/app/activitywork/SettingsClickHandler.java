package app.activitywork;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

import java.io.IOException;

import app.ui.fragments.ExportTextCoroutine;
import app.ui.fragments.SettingsFragment;

/**
 * One class serves three callbacks, and each one casts owner differently. b needs a
 * SettingsFragment, e needs a ta.l_2 and i needs a w9.r.
 */
public final class SettingsClickHandler implements androidx.lifecycle.i0_2, Preference.d_2, r6.a_2 {
   public final Object owner;

   public SettingsClickHandler(Object owner) {
      this.owner = owner;
   }

   @Override
   public boolean b(Preference preference) {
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

   // Reads the registration token from the response bundle, mapping error replies to exceptions.
   @Override
   public Object i(r6.i_2 task) throws IOException {
      ((w9.r) owner).getClass();
      BaseBundle bundle = (Bundle) task.k();
      // A missing reply bundle counts as the service being unavailable.
      if (bundle == null) {
         throw new IOException("SERVICE_NOT_AVAILABLE");
      }

      String token = bundle.getString("registration_id");
      // Keys are checked in this order: registration_id, then unregistered. Only when both are
      // absent is the error key consulted.
      if (token == null) {
         token = bundle.getString("unregistered");
         if (token == null) {
            String error = bundle.getString("error");
            // "RST" gets its own code. Any other error text is thrown as it is.
            if ("RST".equals(error)) {
               throw new IOException("INSTANCE_ID_RESET");
            }

            if (error != null) {
               throw new IOException(error);
            }

            // A reply with none of the three keys is logged with a stack trace and reported as
            // unavailable.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }
      }

      return token;
   }
}
