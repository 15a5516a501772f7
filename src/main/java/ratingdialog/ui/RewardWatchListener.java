/*
 * Click handler that asks the reward dialog's listener to show a rewarded ad, leaving the dialog
 * itself open.
 */
package ratingdialog.ui;

import android.view.View;

public final class RewardWatchListener  implements  View.OnClickListener{

    public final RewardDialog rewardDialog;

    public RewardWatchListener(RewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public final void onClick(View view) {
        RewardDialog dialog = this.rewardDialog;
        dialog.listener.showRewardedAd();
    }
}
