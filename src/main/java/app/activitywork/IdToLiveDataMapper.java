/*
 * Maps an Integer id to the dao's getById result passed through androidx.lifecycle.l_2.e, and
 * forwards observed values to a ta.l_2 in e. owner must be a WordViewModel for apply and a ta.l_2
 * for e.
 */
package app.activitywork;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;

import app.wordviewmodel.WordViewModel;

public final class IdToLiveDataMapper implements androidx.lifecycle.i0_2, o.a_2 {
   public final Object owner;

   public IdToLiveDataMapper(Object owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      WordViewModel viewModel = (WordViewModel) this.owner;
      Integer id = (Integer) input;
      ua.g_2.e(viewModel, "this$0");
      ua.g_2.d(id, "id");
      // Unboxed here so that getById receives a plain int.
      int idValue = id;
      return androidx.lifecycle.l_2.e(viewModel.repository.dao.getById(idValue));
   }

   @Override
   public final void e(Object value) {
      ta.l_2 callback = (ta.l_2) this.owner;
      int defaultRecipeId = NewRecipeActivity.defaultRecipeId;
      ua.g_2.e(callback, "$tmp0");
      callback.h(value);
   }
}
