/*
 * Click handler for the premium dialog's ads option: it runs the callback supplied to
 * showPremiumOffer and then dismisses the dialog.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AdsClickListener implements View.OnClickListener {
    public final Function0 onOptionAdsView;
    public final PremiumDialog premiumDialogRef;

    public AdsClickListener(Function0 onOptionAdsViewParam, PremiumDialog dialogRef) {
        this.onOptionAdsView = onOptionAdsViewParam;
        this.premiumDialogRef = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = this.onOptionAdsView;
        Dialog dialog = this.premiumDialogRef;
        // Invoking before dismissing lets the callback run while the dialog is still showing.
        callback.invoke();
        dialog.dismiss();
    }
}
