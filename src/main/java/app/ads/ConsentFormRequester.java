package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

/**
 * Continues once consent info has updated. It starts ads at once if requesting them is allowed;
 * otherwise it loads and shows the consent form, whose dismissal or error goes to
 * ConsentFormDismissedAdsStarter.
 */
public final class ConsentFormRequester implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Function0 showAdsCallback;

    public ConsentFormRequester(ConsentManager consentManager, Function0 optionAdsCallback) {
        this.consentManager = consentManager;
        this.showAdsCallback = optionAdsCallback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = this.consentManager;
        Function0 optionAdsCallback = this.showAdsCallback;
        ConsentFormDismissedAdsStarter dismissedHandler =
                new ConsentFormDismissedAdsStarter(consentManager, optionAdsCallback);
        Activity activity = consentManager.activity;
        // Ads can already be requested, so the form is skipped and the handler starts ads
        // directly.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            dismissedHandler.onConsentFormDismissed(null);
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissedHandler);
    }
}
