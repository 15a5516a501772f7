/*
 * Loader that makes every load request fail at once. It logs that Google Play services is missing
 * or outdated, then posts an AdTaskRunnable of kind 0 to the main handler, which reports error
 * code 1 to the owner's listener. Name and description are null, and it never reports loading.
 */
package app.ads.client;

import app.ads.util.AdLog;
import app.ads.util.ClientUtil;

public final class LiteSdkFailureLoader extends AdLoaderStub {

    public final AdLoaderOwner owner;

    public LiteSdkFailureLoader(AdLoaderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        onAdFailedToLoad(request, 1);
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final String getAdapterDescription() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestParcel request, int i) {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        ClientUtil.mainHandler.post(new AdTaskRunnable(0, this));
    }
}
