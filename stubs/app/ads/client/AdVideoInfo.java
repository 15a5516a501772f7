// Stand-in for Google Mobile Ads' IVideoController binder interface as a native ad hands it out.
package app.ads.client;

import android.os.IInterface;

public interface AdVideoInfo extends IInterface {
}
