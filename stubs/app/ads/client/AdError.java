// Stand-in for Google Mobile Ads' internal ad error (com.google.android.gms.ads.internal.client's
// AdError parcel): a code, a message and the domain it comes from.
package app.ads.client;

public class AdError {
    /** The domain of errors raised by the ads SDK itself. */
    public static final String SDK_DOMAIN = "com.google.android.gms.ads";

    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
