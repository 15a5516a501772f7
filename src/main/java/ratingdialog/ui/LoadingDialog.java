package ratingdialog.ui;

import android.app.Dialog;
import android.content.Context;

import com.torvenex.recipecalculatorapp.R;

/**
 * The progress dialog shown while an interstitial loads before an export; the ad callbacks dismiss
 * it through SettingsFragment.loadingDialog.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading_dialog);
    }
}
