// Stand-in for a Google Mobile Ads internal factory interface (Dagger's Factory as GMA bundles it) (com.google.android.gms.internal.ads.rv2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public interface rv2 extends dw2 {
}
