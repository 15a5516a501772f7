package app.activitywork;

import app.billing.BillingViewModel;

import com.torvenex.recipecalculatorapp.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the premium screen as purchased once the billing profile is premium, so that closing it
 * returns to the main screen with premium.
 */
public final class PremiumStateFunction extends Lambda implements Function1 {

    public final PremiumActivity activity;

    public PremiumStateFunction(PremiumActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object state) {
        if (state == BillingViewModel.ProfileState.PREMIUM_PROFILE) {
            activity.purchased = true;
        }
        return Unit.INSTANCE;
    }
}
