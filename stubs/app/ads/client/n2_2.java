// Stand-in for Google Mobile Ads' internal ad error under the R8 name a mediation listener (o00)
// receives it by.
package app.ads.client;

public class n2_2 extends AdError {
    public n2_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
