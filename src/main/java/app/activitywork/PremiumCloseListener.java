/*
 * Close button for PremiumActivity: after a purchase it calls returnToMainWithPremium, and
 * otherwise it just finishes the activity.
 */
package app.activitywork;

import android.view.View;

import com.torvenex.recipecalculatorapp.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumCloseListener implements View.OnClickListener {

    public final PremiumActivity activity;

    public PremiumCloseListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = PremiumActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.purchased) {
            activity.returnToMainWithPremium();
        } else {
            activity.finish();
        }
    }
}
