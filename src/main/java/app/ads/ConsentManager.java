/*
 * Decides from the consent state whether ads may start, and starts them by running a caller's
 * callback at most once. gatherConsent stores the consent information in a static field. It then
 * either starts ads at once, checks the stored TCF purpose string, shows the privacy options form,
 * or asks for a consent info update that hands off to ConsentFormRequester and then
 * ConsentFormDismissedAdsStarter. Each route that starts ads goes through initializeAds, whose
 * adsStarted flag keeps the callback from running twice.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.Strings;

public final class ConsentManager {
    /**
     * Static field set by gatherConsent and read by ConsentFormDismissedAdsStarter; it is null until
     * gatherConsent runs.
     */
    public static ConsentInformation consentInformation;
    public final Activity activity;
    /**
     * initializeAds sets this and nothing here clears it, so one manager runs the ads callback
     * only once.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    public final void gatherConsent(final Function0<Unit> optionAdsCallback) {
        ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
        // Marks the user as not under the age of consent for this request.
        parametersBuilder.underAgeOfConsent = false;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(parametersBuilder);
        Activity activity = this.activity;
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        // Stored before use because the status checks below and ConsentFormDismissedAdsStarter
        // read the static field rather than a local.
        consentInformation = information;
        boolean allPurposesConsented = false;
        if (information.canRequestAds()) {
            boolean startAdsNow = true;
            // REQUIRED and NOT_REQUIRED start ads directly; any other status goes on to the TCF check.
            if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
                if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                    startAdsNow = false;
                }
            }
            if (startAdsNow) {
                Log.w("TAG", "consentUpdate: initialize ads not required");
                initializeAds(optionAdsCallback);
                return;
            }
            Context context = activity;
            // A missing key yields the empty default, which fails the length check below and leads
            // to the privacy options form.
            String string = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "");
            // ads start only when the TCF purpose string is present and denies no purpose
            if (string != null && string.length() != 0 && !Strings.contains(string, "0")) {
                allPurposesConsented = true;
            }
            if (allPurposesConsented) {
                initializeAds(optionAdsCallback);
                Log.w("TAG", "consentUpdate: initialize ads");
                return;
            } else {
                final ConsentFormDismissedLogger dismissLogger = new ConsentFormDismissedLogger();
                UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissLogger);
                return;
            }
        }
        // Ads cannot be requested yet. The consent info is updated first; failures are ignored.
        ConsentInformation storedInformation = consentInformation;
        ConsentFormRequester consentFormRequester = new ConsentFormRequester(this, optionAdsCallback);
        // With this empty failure listener a failed update ends the flow silently: neither the
        // form nor the callback runs.
        ConsentInformation.OnConsentInfoUpdateFailureListener onFailed = formError -> { };
        storedInformation.requestConsentInfoUpdate(activity, requestParameters, consentFormRequester, onFailed);
    }

    public final void initializeAds(Function0<Unit> optionAdsCallback) {
        AtomicBoolean atomicBoolean = this.adsStarted;
        if (atomicBoolean.get()) {
            return;
        }
        atomicBoolean.set(true);
        optionAdsCallback.invoke();
    }
}
