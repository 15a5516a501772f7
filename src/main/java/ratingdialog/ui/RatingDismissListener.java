/*
 * Click handler that dismisses the rating dialog it holds, without setting the rating flag or
 * sending any email.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.view.View;

public final class RatingDismissListener implements View.OnClickListener {

    public final RatingDialog ratingDialog;

    public RatingDismissListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.ratingDialog;
        dialog.dismiss();
    }
}
