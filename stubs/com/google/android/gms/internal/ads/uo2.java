// Stand-in for a Google Mobile Ads internal Tink engine factory (EngineWrapper) (com.google.android.gms.internal.ads.uo2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface uo2 {
    /** The engine for the algorithm, from the provider or, when it is null, from any provider. */
    Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
