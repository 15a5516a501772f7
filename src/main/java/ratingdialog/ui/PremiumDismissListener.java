/*
 * Click handler that dismisses the premium dialog it holds; PremiumDialog attaches it to its close
 * button.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.view.View;

public final class PremiumDismissListener implements View.OnClickListener{
    public final PremiumDialog premiumDialog;

    public PremiumDismissListener(PremiumDialog premiumDialog) {
        this.premiumDialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.premiumDialog;
        dialog.dismiss();
    }
}
