/*
 * Click handler that only dismisses the reward dialog it holds; nothing is reported to the
 * dialog's RewardListener.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.view.View;

public final class RewardCloseListener implements  View.OnClickListener{

    public final RewardDialog rewardDialog;

    public RewardCloseListener(RewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.rewardDialog;
        dialog.dismiss();
    }
}
