// Stand-in for the Google Mobile Ads internal listener told that an ad failed (y) with an ad error.
package com.google.android.gms.internal.ads;

import app.ads.client.AdError;

public interface AdFailureListener {
    void y(AdError error);
}
