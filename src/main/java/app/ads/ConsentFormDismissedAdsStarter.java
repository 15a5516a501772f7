/*
 * Continues the consent flow once the consent form closes: the form error is ignored, and ads
 * start only if the static consent information, set earlier by ConsentManager.gatherConsent, now
 * allows ad requests.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

public final class ConsentFormDismissedAdsStarter implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;
    public final Function0 showAdsCallback;

    public ConsentFormDismissedAdsStarter(ConsentManager consentManager, Function0 optionAdsCallback) {
        this.consentManager = consentManager;
        this.showAdsCallback = optionAdsCallback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager consentManager = this.consentManager;
        Function0 optionAdsCallback = this.showAdsCallback;
        ConsentInformation consentInformation = ConsentManager.consentInformation;
        // When requests are still not allowed, nothing runs for this dismissal; initializeAds
        // itself runs the callback at most once.
        if (consentInformation.canRequestAds()) {
            Log.w("TAG", "Load ads");
            consentManager.initializeAds(optionAdsCallback);
        }
    }
}
