// Stand-in for Google Mobile Ads' request data behind an AdRequest (the internal client's
// AdRequest data), as AdRequestBuilder reads it.
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDeviceIds = new HashSet<>();
    /** Extras for each mediation adapter, keyed by the adapter's class name. */
    public final Bundle networkExtras = new Bundle();
    public String contentUrl;
    public final List<String> neighboringContentUrls = new ArrayList<>();
    public boolean playStoreOnly;
    /** Child-directed treatment: -1 unspecified, 0 no, 1 yes. */
    public int treatmentTag = -1;
    public final List<String> entries = new ArrayList<>();
    public boolean cacheAllowed;
    public int requestOptions;
}
