// Stand-in for a Google Mobile Ads internal Tink KMS AEAD key manager, whose loading the recovered code forces (com.google.android.gms.internal.ads.pe2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class pe2 {
    public static final pe2 a = new pe2();

    private pe2() {}
}
