package app.activitywork;

import com.torvenex.recipecalculatorapp.PremiumActivity;

/**
 * Billing callback that accepts the result without acting on it.
 */
public final class PremiumBillingListener implements r4.b_2 {
    public PremiumBillingListener() {
    }

    @Override
    public final void a(r4.a_2 billingResult) {
        int i = PremiumActivity.INITIAL_STATE;
    }
}
