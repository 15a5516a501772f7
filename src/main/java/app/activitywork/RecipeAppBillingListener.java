package app.activitywork;

import com.torvenex.recipecalculatorapp.RecipeApp;

/**
 * Billing callback that accepts the result without acting on it.
 */
public final class RecipeAppBillingListener implements r4.b_2 {
    public RecipeAppBillingListener() {
    }

    @Override
    public final void a(r4.a_2 billingResult) {
        int i = RecipeApp.INITIAL_STATE;
    }
}
