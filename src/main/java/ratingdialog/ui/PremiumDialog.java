/*
 * Dialog that offers going premium or watching ads instead. showPremiumOffer sets the layout and
 * title, then wires three buttons to listener objects that hold a reference back to this dialog:
 * close dismisses it, view-ads runs the caller's callback and then dismisses it, and
 * become-premium opens PremiumActivity. Each view is null-checked, so a layout without one of them
 * leaves that view unwired.
 */
package ratingdialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import com.torvenex.recipecalculatorapp.R;

public final class PremiumDialog extends Dialog {

    public PremiumDialog(Context context) {
        super(context);
    }

    public final void showPremiumOffer(final String titleText, final Function0 onOptionAdsView){
        // The content view must be set first, because the findViewById calls below search only the
        // content set here.
        this.setContentView(R.layout.ads_premium_premium_dialog);
        TextView titleView = this.findViewById(R.id.text_title_reward_dialog);
        if(titleView!=null) titleView.setText(titleText);
        TextView adFreeView = this.findViewById(R.id.text_view_ad_free);
        ImageButton closeBtn = (ImageButton) this.findViewById(R.id.button_rating_close);
        if(closeBtn!=null) { closeBtn.setOnClickListener(new PremiumDismissListener(this)); }

        Button viewAdsButton = (Button) this.findViewById(R.id.button_view_ads);
        if(viewAdsButton!=null) { viewAdsButton.setOnClickListener(new AdsClickListener(onOptionAdsView,this));}
        Button becomePremiumButton = (Button) this.findViewById(R.id.button_become_premium);
        if(becomePremiumButton!=null){ becomePremiumButton.setOnClickListener(new PremiumClickListener(this));}
    }

}
