package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.FormErrorForwarder;
import com.google.android.gms.internal.ads.ShowFormOnLoad;

import callbacks.OptionAdsCallback;
import consent.ConsentInfoUpdateListener;
import consentimpl.ClientFactory;
import consentimpl.ConsentComponent;
import consentimpl.ConsentError;
import consentimpl.ConsentFormFactory;
import consentimpl.ConsentFormImpl;
import consentimpl.ConsentFormManager;
import consentimpl.DelegateFactory;
import consentimpl.DoubleCheck;
import consentimpl.FormBridgeFactory;
import consentimpl.FormData;
import consentimpl.FormViewFactory;
import consentimpl.InstanceFactory;
import consentimpl.MainThread;
import consentimpl.Provider;
import consentimpl.UmpComponent;
import formbuild.FormComponentBuilder;
import v4.FormContextFactory;

/**
 * Continues once consent info has updated. It starts ads at once if requesting them is allowed;
 * otherwise it builds and loads the consent form, with both load and error handlers wrapping
 * ConsentFormLoadedHandler.
 */
public final class ConsentFormRequester implements ConsentInfoUpdateListener {
    public final ConsentManager consentManager;
    public final OptionAdsCallback showAdsCallback;

    public ConsentFormRequester(ConsentManager consentManager, OptionAdsCallback optionAdsCallback) {
        this.consentManager = consentManager;
        this.showAdsCallback = optionAdsCallback;
    }

    @Override
    public final void onConsentInfoUpdated() {
        ConsentManager consentManager = this.consentManager;
        OptionAdsCallback optionAdsCallback = this.showAdsCallback;
        ConsentFormLoadedHandler formLoadedHandler = new ConsentFormLoadedHandler(consentManager, optionAdsCallback);
        Activity activity = consentManager.activity;
        // Ads can already be requested, so the form is skipped and the handler starts ads
        // directly.
        if (ConsentComponent.get(activity).consentInformation().canRequestAds()) {
            formLoadedHandler.onConsentFormDismissed();
            return;
        }
        ConsentFormManager formManager = ConsentComponent.get(activity).formManager();
        MainThread.checkMainThread();
        ShowFormOnLoad onFormLoaded = new ShowFormOnLoad(activity, formLoadedHandler);
        FormErrorForwarder onFormError = new FormErrorForwarder(formLoadedHandler);
        MainThread.checkMainThread();
        FormData formData = (FormData) formManager.loadedForm.get();
        // No form data is loaded, so error code 3 is reported through onFormError instead of
        // building a form.
        if (formData == null) {
            onFormError.onFormError(new ConsentError("No available form can be built.", 3).toFormError());
            return;
        }
        FormComponentBuilder componentBuilder = (FormComponentBuilder) formManager.componentProvider.get();
        componentBuilder.formData = formData;
        UmpComponent component = (UmpComponent) componentBuilder.parent;
        InstanceFactory appFactory = component.appFactory;
        // DoubleCheck gives one cached context instance, so the form view and the form share the
        // same context.
        Provider contextProvider = DoubleCheck.provider(new FormContextFactory(appFactory));
        InstanceFactory formDataFactory = new InstanceFactory(formData);
        // The delegate breaks a dependency cycle: FormViewFactory needs the form provider, which
        // can only be created later from FormBridgeFactory.
        DelegateFactory formDelegate = new DelegateFactory();
        InstanceFactory viewAppFactory = component.appFactory;
        Provider storeProvider = component.storeProvider;
        ClientFactory clientFactory = component.clientFactory;
        Provider settingsProvider = component.settingsProvider;
        FormViewFactory formViewFactory = new FormViewFactory(viewAppFactory, contextProvider, storeProvider, clientFactory, formDelegate, settingsProvider);
        FormBridgeFactory formBridgeFactory = new FormBridgeFactory(contextProvider, formViewFactory);
        Provider executorProvider = component.executorProvider;
        Provider formProvider = DoubleCheck.provider(new ConsentFormFactory(viewAppFactory, executorProvider, contextProvider, settingsProvider, formDataFactory, formBridgeFactory));
        // the delegate may only be bound once
        if (formDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        formDelegate.delegate = formProvider;
        // Resolved through the delegate, so it returns the form built by formProvider.
        ConsentFormImpl consentForm = (ConsentFormImpl) formDelegate.get();
        consentForm.load(onFormLoaded, onFormError);
    }
}
