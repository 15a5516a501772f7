/*
 * Lets a RecipeCostObserver be passed to LiveData.observe; each emitted value goes to its h and
 * the result is dropped.
 */
package app.activitywork;

public final class LiveDataObserverForwarder implements androidx.lifecycle.i0_2 {
   public final ta.l_2 owner;

   public LiveDataObserverForwarder(RecipeCostObserver owner) {
      this.owner = owner;
   }

   @Override
   public final void e(Object value) {
      ta.l_2 callback = this.owner;
      ua.g_2.e(callback, "$tmp0");
      callback.h(value);
   }
}
