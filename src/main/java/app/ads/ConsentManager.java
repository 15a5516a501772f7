package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.activity.result.NoOpListener;
import androidx.preference.PreferenceManager;

import com.google.android.gms.internal.ads.TaggedTask;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.OptionAdsCallback;
import consent.ConsentForm;
import consent.ConsentRequestParameters;
import consentimpl.ConsentComponent;
import consentimpl.ConsentFormManager;
import consentimpl.ConsentInformationImpl;
import consentimpl.ConsentUpdateTask;
import consentimpl.ConsentUpdater;
import consentimpl.DismissTask;
import consentimpl.FormNotLoadedTask;
import consentimpl.MainThread;
import consentimpl.MissingFormTask;
import consentimpl.NoConsentInfoTask;
import kt.Unit;
import text.Strings;
import umpfail.RetryFailureListener;
import umpretry.RetrySuccessListener;

/**
 * Gathers user consent, then runs the ads callback at most once per instance.
 */
public final class ConsentManager {
    /**
     * Static field set by gatherConsent and read by ConsentFormLoadedHandler; it is null until
     * gatherConsent runs.
     */
    public static ConsentInformationImpl consentInformation;
    public final Activity activity;
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ends in one of three ways: ads start now, a form or retry is started, or a fresh consent
     * update is queued whose result goes to ConsentFormRequester.
     */
    public final void gatherConsent(final OptionAdsCallback<Unit> optionAdsCallback) {
        ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
        // Requests are always sent as not under the age of consent.
        parametersBuilder.underAgeOfConsent = false;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(parametersBuilder);
        Activity activity = this.activity;
        ConsentInformationImpl information = ConsentComponent.get(activity).consentInformation();
        consentInformation = information;
        boolean allPurposesConsented = false;
        // Status and TCF purposes are checked only when ads can already be requested; otherwise a
        // fresh update runs below.
        if (information.canRequestAds()) {
            boolean notRequired = true;
            // Statuses 1 and 2 start ads directly; any other status goes on to the TCF check.
            if (consentInformation.getConsentStatus() != 2) {
                if (consentInformation.getConsentStatus() != 1) {
                    notRequired = false;
                }
            }
            if (notRequired) {
                Log.w("TAG", "consentUpdate: initialize ads not required");
                initializeAds(optionAdsCallback);
                return;
            }
            Context context = activity;
            // The IAB TCF purpose string holds one character per purpose: "11111" passes the check
            // below, "11011" does not.
            String string = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).getString("IABTCF_PurposeConsents", "");
            // ads start only when the TCF purpose string is present and denies no purpose
            if (string != null && string.length() != 0 && !Strings.contains(string, "0")) {
                allPurposesConsented = true;
            }
            if (allPurposesConsented) {
                initializeAds(optionAdsCallback);
                Log.w("TAG", "consentUpdate: initialize ads");
                return;
            } else {
                // Not every purpose is consented. Dismissal here only logs, so ads stay off on
                // this path.
                final ConsentFormDismissedLogger dismissLogger = new ConsentFormDismissedLogger();
                final ConsentFormManager formManager = ConsentComponent.get(activity).formManager();
                MainThread.checkMainThread();
                ConsentInformationImpl currentInformation = ConsentComponent.get(activity).consentInformation();
                if (currentInformation == null) {
                    MainThread.HANDLER.post(new NoConsentInfoTask(dismissLogger));
                    return;
                }
                if (currentInformation.formManager.loadedForm.get() != null || currentInformation.getConsentStatus() == 2) {
                    if (currentInformation.getConsentStatus() == 2) {
                        MainThread.HANDLER.post(new DismissTask(0, dismissLogger));
                        return;
                    }
                    ConsentForm consentForm = (ConsentForm) formManager.cachedForm.get();
                    if (consentForm != null) {
                        consentForm.show(activity, dismissLogger);
                        formManager.executor.execute(new TaggedTask(2, formManager));
                        return;
                    } else {
                        MainThread.HANDLER.post(new MissingFormTask(dismissLogger));
                        return;
                    }
                }
                // No form is loaded. The listener is notified, then one retry update starts unless
                // no update was ever requested or a retry is already running.
                MainThread.HANDLER.post(new FormNotLoadedTask(dismissLogger));
                if (!currentInformation.hasUpdateBeenCalled() || currentInformation.isRetryInProgress()) {
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + currentInformation.hasUpdateBeenCalled() + ", retryRequestIsInProgress=" + currentInformation.isRetryInProgress());
                    return;
                }
                // Set before queuing so that a second call in the meantime skips the retry; the
                // retry reuses the last request parameters.
                currentInformation.setRetryInProgress(true);
                ConsentRequestParameters lastParameters = currentInformation.requestParameters;
                final RetrySuccessListener retrySuccessListener = new RetrySuccessListener(currentInformation);
                final RetryFailureListener retryFailureListener = new RetryFailureListener(currentInformation);
                ConsentUpdater updater = currentInformation.updater;
                updater.executor.execute(new ConsentUpdateTask(updater, activity, lastParameters, retrySuccessListener, retryFailureListener));
                return;
            }
        }
        // Ads cannot be requested yet. The update is marked requested under the lock and then
        // queued; failures go to NoOpListener.
        ConsentInformationImpl storedInformation = consentInformation;
        ConsentFormRequester consentFormRequester = new ConsentFormRequester(this, optionAdsCallback);
        NoOpListener onFailed = new NoOpListener();
        synchronized (storedInformation.lock) {
            storedInformation.updateRequested = true;
        }
        storedInformation.requestParameters = requestParameters;
        ConsentUpdater updater = storedInformation.updater;
        updater.executor.execute(new ConsentUpdateTask(updater, activity, requestParameters, consentFormRequester, onFailed));
    }

    /**
     * Only the first call per instance runs the callback; later calls return at once.
     */
    public final void initializeAds(OptionAdsCallback<Unit> optionAdsCallback) {
        AtomicBoolean atomicBoolean = this.adsStarted;
        if (atomicBoolean.get()) {
            return;
        }
        atomicBoolean.set(true);
        optionAdsCallback.invoke();
    }
}
