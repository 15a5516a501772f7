/*
 * Binder interface exposing an adapter creator and the lite SDK version.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.i00;

public interface LiteSdkInfo extends IInterface {

    i00 getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
