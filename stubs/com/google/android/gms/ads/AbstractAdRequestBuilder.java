// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AbstractAdRequestBuilder.
package com.google.android.gms.ads;

import android.os.Bundle;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Bundle extras = new Bundle();

    /** Network extras sent with the request (the app's collapsible-banner case). */
    @SuppressWarnings("unchecked")
    public T addExtrasBundle(Bundle bundle) {
        extras.putAll(bundle);
        return (T) this;
    }
}
