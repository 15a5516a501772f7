/*
 * Click handler that opens PremiumActivity from the dialog's context. Unlike the ads and close
 * handlers, it leaves the dialog open.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvenex.recipecalculatorapp.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumDialog premiumDialogRef;

    public PremiumClickListener(PremiumDialog premiumDialogRef) {
        this.premiumDialogRef = premiumDialogRef;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.premiumDialogRef;
        // The dialog's own context supplies both the intent's target package and the starter.
        Intent intent = new Intent(dialog.getContext(), PremiumActivity.class);
        dialog.getContext().startActivity(intent);
    }
}
