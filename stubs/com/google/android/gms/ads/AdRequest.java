// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    final Bundle extras;

    /** The app builds requests both ways: new AdRequest(builder) and builder.build(). */
    public AdRequest(Builder builder) {
        this.extras = new Bundle(builder.extras);
    }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
