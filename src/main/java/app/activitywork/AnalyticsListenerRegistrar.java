/*
 * Registers an analytics listener and serves two small callbacks, depending on what owner is. In
 * a, owner is a u8.a_2. The connector taken from the provider gets a new listener under the "clx"
 * origin, and then under "crash" if that fails. On success, the owner's handler list is copied
 * into a new d5.e, and the listener and owner are given the same handlers and receiver. In apply,
 * owner is a WordViewModel and a query string becomes a dao search. In e, owner is a ta.l_2 and
 * the value is passed to it.
 */
package app.activitywork;

import android.util.Log;

import com.torvenex.recipecalculatorapp.NewRecipeActivity;
import com.google.android.gms.internal.ads.eg;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import data.RecipeRepository;
import app.wordviewmodel.WordViewModel;

/**
 * Each callback casts owner to its own type, so an instance only works for the callback its owner
 * fits; any other call throws ClassCastException.
 */
public final class AnalyticsListenerRegistrar implements androidx.lifecycle.i0_2, o.a_2, q9.a_2.a_3 {
   public final Object owner;

   public AnalyticsListenerRegistrar(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void a(q9.b_2 provider) {
      u8.a_2 proxy = (u8.a_2) this.owner;
      proxy.getClass();
      androidx.activity.l_2 logger = androidx.activity.l_2.P;
      logger.j("AnalyticsConnector now available.");
      r8.a_2 connector = (r8.a_2) provider.get();
      eg eventLogger = new eg(7, connector);
      u8.b_2 listener = new u8.b_2();
      r8.b_2 handle = connector.a("clx", listener);
      // Falls back to the older origin when the preferred one cannot be registered.
      if (handle == null) {
         // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for
         // the tag.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null);
         }

         handle = connector.a("crash", listener);
         if (handle != null) {
            Log.w("FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null);
         }
      }

      if (handle != null) {
         logger.j("Registered Firebase Analytics listener.");
         d5.e handlers = new d5.e();
         w8.c_2 receiver = new w8.c_2(eventLogger, TimeUnit.MILLISECONDS);
         // The copy of proxy.c and the four assignments happen under proxy's lock, so other code
         // locking on proxy sees them as one step.
         synchronized (proxy) {
            for (x8.a_2 handler : (ArrayList<x8.a_2>) proxy.c) {
               handlers.a(handler);
            }

            // Afterwards listener and proxy point at the same handlers and receiver objects.
            listener.b = handlers;
            listener.a = receiver;
            proxy.b = handlers;
            proxy.a = receiver;
         }
      } else {
         logger.n("Could not register Firebase Analytics listener; a listener is already registered.", null);
      }
   }

   @Override
   public final Object apply(Object input) {
      WordViewModel viewModel = (WordViewModel) this.owner;
      String query = (String) input;
      ua.g_2.e(viewModel, "this$0");
      ua.g_2.d(query, "query");
      RecipeRepository repository = viewModel.repository;
      repository.getClass();
      // Returns the dao's search result for the raw query string, unchanged.
      return repository.dao.search(query);
   }

   @Override
   public final void e(Object value) {
      ta.l_2 callback = (ta.l_2) this.owner;
      int defaultRecipeId = NewRecipeActivity.defaultRecipeId;
      ua.g_2.e(callback, "$tmp0");
      // The result of h is discarded; e returns nothing.
      callback.h(value);
   }
}
