// Stand-in for a Google Mobile Ads internal provider interface (Dagger's Provider as GMA bundles it) (com.google.android.gms.internal.ads.dw2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface dw2 {
    /** The provided object. */
    Object b();
}
