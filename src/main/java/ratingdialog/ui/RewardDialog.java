/*
 * Dialog that keeps the context and RewardListener passed in, plus public view fields and an
 * unlocked flag; the constructor only stores the two arguments and leaves the rest unset.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import reward.RewardListener;

public final class RewardDialog  extends Dialog {
    public final Context mContext;

    /**
     * RewardWatchListener calls showRewardedAd on this listener when its button is clicked.
     */
    public final RewardListener listener;
    public TextView titleText;
    public TextView adFreeText;

    public Button rewardedAdButton;
    public ImageView unlockedIcon;
    public boolean unlocked;




    public RewardDialog(Context mContext, RewardListener rewardListener)  {
        super(mContext);

        this.mContext = mContext;
        this.listener = rewardListener;

    }

}
