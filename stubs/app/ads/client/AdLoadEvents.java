// Stand-in for Google Mobile Ads' IAdListener binder interface
// (com.google.android.gms.ads.internal.client): the load failure a lite loader reports.
package app.ads.client;

import android.os.RemoteException;

public interface AdLoadEvents {
    void onAdFailedToLoad(int code) throws RemoteException;
}
