/*
 * Receives the ProductDetails loaded for the premium subscription, stores it on PremiumActivity
 * and labels the monthly and yearly buttons with prices that planPrice finds by tag among the
 * subscription offers. A plan without a tagged offer leaves its button text unchanged, and the
 * progress view is hidden either way.
 */
package app.activitywork;

import android.view.View;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import com.torvenex.recipecalculatorapp.PremiumActivity;
import com.torvenex.recipecalculatorapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the premium subscription Play offers for the purchase buttons, shows each plan's price
 * on its button and ends the progress.
 */
public final class PremiumStateFunction2 extends Lambda implements Function1 {

    public final PremiumActivity activity;

    public PremiumStateFunction2(PremiumActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object details) {
        ProductDetails productDetails = (ProductDetails) details;
        // Stored before any lookup, so it is kept even when neither plan has a tagged offer.
        activity.productDetails = productDetails;
        String monthly = planPrice(productDetails, "monthlybasic");
        if (monthly != null) {
            activity.buttonMonthly.setText(activity.getString(R.string.monthly_price, monthly));
        }
        String yearly = planPrice(productDetails, "yearlybasic");
        if (yearly != null) {
            activity.buttonYearly.setText(activity.getString(R.string.yearly_price, yearly));
        }
        activity.progress.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /** The plan's recurring price: the last phase of an offer tagged with the plan. */
    private static String planPrice(ProductDetails productDetails, String planTag) {
        // Offers are checked in list order, and the first one whose tags contain planTag decides
        // the price.
        for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
            if (offer.getOfferTags().contains(planTag)) {
                List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                // For example, a trial phase followed by a recurring phase gives size 2, so index
                // 1 picks the recurring price.
                return phases.get(phases.size() - 1).getFormattedPrice();
            }
        }
        return null;
    }
}
