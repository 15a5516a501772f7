/*
 * Starts the yearly purchase from PremiumActivity through its BillingViewModel.
 */
package app.activitywork;

import android.view.View;

import app.billing.BillingViewModel;

import com.android.billingclient.api.ProductDetails;

import com.torvenex.recipecalculatorapp.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class YearlyPurchaseListener implements View.OnClickListener {

    public final PremiumActivity activity;

    public YearlyPurchaseListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = PremiumActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProductDetails it = activity.productDetails;
        // A click before productDetails is loaded does nothing; once it is loaded, launchPurchase
        // receives the details, the activity and the yearlyBasic identifier.
        if (it != null) {
            ((BillingViewModel) activity.viewModel.getValue()).launchPurchase(it, activity, "yearlyBasic");
        }
    }
}
