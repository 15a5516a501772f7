/*
 * Binder interface giving a native ad's text fields, images, extras and video controller.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdInfo extends IInterface {

    String getBody();
    String getCallToAction();
    Bundle getExtras();
    String getHeadline();
    List getImages();
    AdVideoInfo getVideoController();
}
