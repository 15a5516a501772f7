/*
 * Click handler that dismisses the reward dialog it holds, without calling the dialog's
 * RewardListener.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.view.View;

public final class RewardDismissListener implements View.OnClickListener {
    public final RewardDialog rewardDialog;

    public RewardDismissListener(RewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.rewardDialog;
        dialog.dismiss();
    }
}
