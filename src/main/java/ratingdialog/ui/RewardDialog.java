package ratingdialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import reward.RewardListener;

public final class RewardDialog  extends Dialog {
    public final Context context;

    public final RewardListener rewardListener;
    /**
     * The views and rewarded are not set here; the constructor stores only the context and
     * listener.
     */
    public TextView titleView;
    public TextView descriptionView;

    public Button actionButton;
    public ImageView image;
    public boolean rewarded;




    public RewardDialog(Context mContext, RewardListener rewardListener)  {
        super(mContext);

        this.context = mContext;
        this.rewardListener = rewardListener;

    }

}
