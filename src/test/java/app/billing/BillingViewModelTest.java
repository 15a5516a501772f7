/*
 * Robolectric tests of the billing view model's profile state. Each test waits for Play to offer
 * the premium_monthly product, launches a purchase of it with a plan tag, and checks the resulting
 * profile state or which offer was bought. The main looper is drained after each step so that
 * queued billing callbacks run before anything is asserted. A second view model on the same
 * application shows that the purchase is seen again. A separate BillingClient reads the owned
 * subscriptions back, so the bought offer token can be checked.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {
    /**
     * Both view models and the extra client in ownedPurchases are built on this one application,
     * so they see the same purchases.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Purchases are launched from this bare activity; it is built but not set up, because the
     * launch only needs an Activity reference.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /**
     * Robolectric's main looper holds posted callbacks until it is idled, so every billing answer
     * in these tests arrives only when this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Play answer the view model; returns the premium_monthly product it offers. */
    private static ProductDetails premiumMonthly(BillingViewModel viewModel) {
        List<ProductDetails> offered = new ArrayList<>();
        // The observer is never removed, so any later emission would also land in this list; only
        // the first entry is read.
        viewModel.getProfileLiveData().observeForever(offered::add);
        idle();
        // If Play offered nothing, get(0) throws IndexOutOfBoundsException and the test fails here
        // rather than at a later assertion.
        return offered.get(0);
    }

    @Test
    public void profileIsPremiumOnlyOncePremiumMonthlyIsPaidFor() {
        BillingViewModel viewModel = new BillingViewModel(app);
        ProductDetails premiumMonthly = premiumMonthly(viewModel);
        // Before any purchase, the profile starts without premium.
        assertEquals(BillingViewModel.ProfileState.WITHOUT_PREMIUM_PROFILE, viewModel.getProfile().getValue());

        // This first launch is not preceded by acceptNextPurchaseForTest, and the assertion below
        // shows it leaves the profile unchanged.
        viewModel.launchPurchase(premiumMonthly, activity, "monthlyBasic");
        idle();
        assertEquals(BillingViewModel.ProfileState.WITHOUT_PREMIUM_PROFILE, viewModel.getProfile().getValue());

        // Only after this call does the next launch end in PREMIUM_PROFILE.
        BillingClient.acceptNextPurchaseForTest();
        viewModel.launchPurchase(premiumMonthly, activity, "monthlyBasic");
        idle();
        assertEquals(BillingViewModel.ProfileState.PREMIUM_PROFILE, viewModel.getProfile().getValue());
        // A fresh view model built on the same application also reaches PREMIUM_PROFILE after
        // idling, so the premium state is not held only in the first instance.
        BillingViewModel nextStart = new BillingViewModel(app);
        idle();
        assertEquals(BillingViewModel.ProfileState.PREMIUM_PROFILE, nextStart.getProfile().getValue());
    }

    @Test
    public void planBuysTheOfferTaggedWithItThatHasTheCheapestPhase() throws Exception {
        BillingViewModel viewModel = new BillingViewModel(app);
        ProductDetails premiumMonthly = premiumMonthly(viewModel);
        BillingClient.acceptNextPurchaseForTest();
        viewModel.launchPurchase(premiumMonthly, activity, "monthlyBasic");
        idle();
        // Monthly base plan 2.99, its intro offer 0.99 then 2.99; the free yearly trial is not tagged monthlybasic.
        assertEquals("premium_monthly:monthlybasic:intro", new JSONObject(ownedPurchases().get(0).getOriginalJson()).getString("offerToken"));
    }

    /**
     * Builds its own client with a no-op purchase listener. Once setup finishes, it queries SUBS
     * purchases into the list. If setup never finishes while the looper is idled, the list comes
     * back empty.
     */
    private List<Purchase> ownedPurchases() {
        List<Purchase> owned = new ArrayList<>();
        BillingClient client = BillingClient.newBuilder(app).setListener((result, purchases) -> { }).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Only subscription purchases are queried, so the owned list holds just the
                // subscription bought through the view model.
                QueryPurchasesParams subscriptions = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
                client.queryPurchasesAsync(subscriptions, (queried, purchases) -> owned.addAll(purchases));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        idle();
        return owned;
    }
}
