/*
 * Reacts to a new material list on the material screen. The list always goes to the adapter first,
 * and then the message view is updated. A null list leaves the message as it was. An empty list
 * shows the "nothing found" text. A non-empty list hides the message and may first show a one-time
 * tip dialog. The adapter and the message view must already be set; if either is unset, the method
 * ends by throwing.
 */
package app.activitywork;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.RecipeMaterialActivity;

import java.util.List;

import widgets.OkClickListener;

public final class MaterialListObserver extends ua.h_2 implements ta.l_2 {
   public final RecipeMaterialActivity activity;

   public MaterialListObserver(RecipeMaterialActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object h(Object value) {
      List list = (List) value;
      RecipeMaterialActivity activity = this.activity;
      androidx.recyclerview.widget.ListAdapter adapter = activity.materialAdapter;
      if (adapter == null) {
         ua.g_2.g("adapterMaterial");
         throw null;
      }

      // This runs before the null check, so a null list is also submitted to the adapter.
      adapter.submitList(list);
      if (list != null) {
         if (list.isEmpty()) {
            TextView messageText = activity.messageView;
            if (messageText == null) {
               ua.g_2.g("message");
               throw null;
            }

            messageText.setText(R.string.nothing_material_found);
            View messageView = activity.messageView;
            if (messageView == null) {
               ua.g_2.g("message");
               throw null;
            }

            // 0 is View.VISIBLE.
            messageView.setVisibility(0);
         } else {
            // The shelf tip is shown only once; the flag is cleared right after reading it.
            boolean showTip = activity.getSharedPreferences(androidx.preference.f_2.a(activity), 0)
                    .getBoolean("tip_material_shelf", true);
            // The flag is written false on every non-empty list, even when it is already false.
            SharedPreferences.Editor editor = activity.getSharedPreferences(androidx.preference.f_2.a(activity), 0).edit();
            editor.putBoolean("tip_material_shelf", false);
            // apply() updates the in-memory value at once, so a second list arriving right after
            // already reads false and shows no tip.
            editor.apply();
            if (showTip) {
               String tip = activity.getString(R.string.tip_material_shelf);
               ua.g_2.d(tip, "getString(R.string.tip_material_shelf)");
               androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
               builder.setMessage(tip);
               builder.setPositiveButton(activity.getString(R.string.ok), new OkClickListener());
               builder.show();
            }

            View messageView = activity.messageView;
            if (messageView == null) {
               ua.g_2.g("message");
               throw null;
            }

            // 8 is View.GONE, so the hidden message takes no layout space.
            messageView.setVisibility(8);
         }
      }

      return ka.g_2.a;
   }
}
