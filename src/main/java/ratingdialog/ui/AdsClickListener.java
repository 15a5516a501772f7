package ratingdialog.ui;

import android.app.Dialog;
import android.view.View;

import callbacks.OptionAdsCallback;

public final class AdsClickListener implements View.OnClickListener {
    public final OptionAdsCallback onOptionAdsView;
    public final PremiumDialog premiumDialogRef;

    public AdsClickListener(OptionAdsCallback onOptionAdsViewParam, PremiumDialog dialogRef) {
        this.onOptionAdsView = onOptionAdsViewParam;
        this.premiumDialogRef = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        OptionAdsCallback callback = this.onOptionAdsView;
        Dialog dialog = this.premiumDialogRef;
        // The callback runs first; if it throws, the dialog stays open.
        callback.invoke();
        dialog.dismiss();
    }
}
