/*
 * Wraps a ta.l_2 so every value received in e goes to its h. owner must be a ta.l_2, or e throws
 * ClassCastException.
 */
package app.activitywork;

import com.torvenex.recipecalculatorapp.ResultRecipeActivity;

public final class RecipeObserverWrapper implements androidx.lifecycle.i0_2 {
   public final Object owner;

   public RecipeObserverWrapper(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void e(Object value) {
      ta.l_2 callback = (ta.l_2) this.owner;
      int defaultId = ResultRecipeActivity.DEFAULT_ID;
      ua.g_2.e(callback, "$tmp0");
      callback.h(value);
   }
}
