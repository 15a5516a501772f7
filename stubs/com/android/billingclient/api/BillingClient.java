// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (Play is not reachable here).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Play as this app sees it: the product set up in the Play Console ("premium_monthly", a
 * subscription with monthly and yearly base plans and an offer on each) and the purchases made on
 * this device, kept in the app's private storage as Play keeps them across starts.
 * <p>
 * Nothing is bought unless a test has called {@link #acceptNextPurchaseForTest()}: every purchase
 * flow otherwise ends as the user cancelling it. Answers reach the listeners on the main thread,
 * after the call returns.
 */
public final class BillingClient {
    private static final String STORE = "play_billing_stand_in";
    private static final String PURCHASES = "purchases";
    private static volatile boolean acceptNextPurchase;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Test hook: the next purchase flow is paid for instead of cancelled. Only tests call it. */
    public static void acceptNextPurchaseForTest() {
        acceptNextPurchase = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always succeeds here and onBillingServiceDisconnected is never called, unlike Play
        // Billing, where setup can fail (for example when the Play Store app is missing or too
        // old) and a lost service connection is reported later.
        main.post(() -> {
            connected = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!connected) {
            main.post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.productList) {
            for (ProductDetails product : catalogue()) {
                if (product.getProductId().equals(wanted.productId) && product.getProductType().equals(wanted.productType)) {
                    found.add(product);
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!connected) {
            main.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : storedPurchases()) {
            if (params.productType.equals(typeOf(productIdOf(purchase)))) {
                owned.add(purchase);
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * Opens the purchase dialog for the first product and offer of the flow. The outcome reaches
     * the PurchasesUpdatedListener: cancelled, unless a test accepted this purchase; a product
     * already owned cannot be bought again.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored here, whereas Play Billing shows its purchase screen over it;
        // this stub shows nothing.
        if (!connected) {
            return disconnected();
        }
        BillingFlowParams.ProductDetailsParams item = params.productDetailsParamsList.get(0);
        String productId = item.productDetails.getProductId();
        for (Purchase purchase : storedPurchases()) {
            if (productId.equals(productIdOf(purchase))) {
                main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned."), null));
                return result(BillingResponseCode.OK, "");
            }
        }
        if (!acceptNextPurchase) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }
        acceptNextPurchase = false;
        Purchase purchase = record(productId, item.offerToken);
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!connected) {
            main.post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        JSONArray kept = new JSONArray();
        for (Purchase purchase : storedPurchases()) {
            String json = purchase.getOriginalJson();
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                try {
                    json = new JSONObject(json).put("acknowledged", true).toString();
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = BillingResponseCode.OK;
            }
            kept.put(json);
        }
        store().edit().putString(PURCHASES, kept.toString()).apply();
        BillingResult result = result(code, "");
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** The products this app has in the Play Console. Offer tags are lower case, as Play keeps them. */
    private static List<ProductDetails> catalogue() {
        return Collections.singletonList(new ProductDetails("premium_monthly", ProductType.SUBS, Arrays.asList(
                offer("premium_monthly:monthlybasic", Collections.singletonList("monthlybasic"), 2_990_000L),
                offer("premium_monthly:monthlybasic:intro", Arrays.asList("monthlybasic", "intro"), 990_000L, 2_990_000L),
                offer("premium_monthly:yearlybasic", Collections.singletonList("yearlybasic"), 19_990_000L),
                offer("premium_monthly:yearlybasic:trial", Arrays.asList("yearlybasic", "trial"), 0L, 19_990_000L))));
    }

    private static ProductDetails.SubscriptionOfferDetails offer(String token, List<String> tags, long... phaseMicros) {
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        for (long micros : phaseMicros) {
            phases.add(new ProductDetails.PricingPhase(micros));
        }
        return new ProductDetails.SubscriptionOfferDetails(token, tags, new ProductDetails.PricingPhases(phases));
    }

    private static String typeOf(String productId) {
        for (ProductDetails product : catalogue()) {
            if (product.getProductId().equals(productId)) {
                return product.getProductType();
            }
        }
        return null;
    }

    private static String productIdOf(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson()).getJSONArray("productIds").getString(0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a paid, not yet acknowledged purchase of the product with the offer bought. */
    private Purchase record(String productId, String offerToken) {
        try {
            String json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("offerToken", offerToken)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false)
                    .toString();
            JSONArray all = new JSONArray(store().getString(PURCHASES, "[]")).put(json);
            store().edit().putString(PURCHASES, all.toString()).apply();
            return new Purchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Purchase> storedPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        try {
            JSONArray all = new JSONArray(store().getString(PURCHASES, "[]"));
            for (int i = 0; i < all.length(); i++) {
                purchases.add(new Purchase(all.getString(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return purchases;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only returns the builder; in Play Billing, build() throws IllegalArgumentException when
         * pending purchases were never enabled, a check that build() below does not make.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {}
    }
}
