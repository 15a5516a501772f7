// Stand-in for a Google Mobile Ads internal Tink KMS AEAD parameters (com.google.android.gms.internal.ads.oe2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class oe2 extends tc2 {
    /** The URI of the key in the key management service. */
    public final String a;

    public oe2(String keyUri) {
        this.a = keyUri;
    }
}
