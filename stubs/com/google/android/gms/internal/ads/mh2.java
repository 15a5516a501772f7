// Stand-in for a Google Mobile Ads internal Tink proto key serialization (com.google.android.gms.internal.ads.mh2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class mh2 {
    /** The type URL of the key. */
    public final String a;
    /** The serialized key proto. */
    public final ProtoBytes c;
    public final zl2 e;
    /** The id of the key, or null when it has none. */
    public final Integer f;

    public mh2(String typeUrl, ProtoBytes value, zl2 outputPrefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = outputPrefixType;
        this.f = idRequirement;
    }
}
