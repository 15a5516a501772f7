// Stand-in for the Tink AesCtrHmacAeadKey in GMA's copy of Tink (obfuscated there), which R8 merged
// with the static helpers of androidx.lifecycle.x0_2.
package com.google.android.gms.internal.ads;

public final class AesCtrHmacAeadKey extends androidx.lifecycle.x0_2 {
    public final cd2.Parameters parameters;
    public final jy aesKeyBytes;
    public final jy hmacKeyBytes;
    public final Integer idRequirement;

    AesCtrHmacAeadKey(cd2.Parameters parameters, jy aesKeyBytes, jy hmacKeyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.idRequirement = idRequirement;
    }
}
