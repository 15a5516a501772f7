// Stand-in for the Google Mobile Ads result that an IAdEventListener-style callback receives.
package app.ads.client;

public final class AdResult {
    public final int code;

    public AdResult(int code) {
        this.code = code;
    }
}
