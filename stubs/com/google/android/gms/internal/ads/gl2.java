// Stand-in for the Tink KeyTemplate proto in GMA's copy of Tink (com.google.android.gms.internal.ads.gl2),
// with the members the recovered classes use: G() starts a builder.
package com.google.android.gms.internal.ads;

public final class gl2 {
    public final String typeUrl;
    public final ProtoBytes value;
    public final zl2 outputPrefixType;

    private gl2(Builder builder) {
        typeUrl = builder.typeUrl;
        value = builder.value;
        outputPrefixType = builder.outputPrefixType;
    }

    public static Builder G() {
        return new Builder();
    }

    public static final class Builder {
        private String typeUrl = "";
        private ProtoBytes value = new ProtoBytes(new byte[0]);
        private zl2 outputPrefixType = zl2.UNKNOWN_PREFIX;

        /** Sets the type URL. */
        public void q(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        /** Sets the serialized key format. */
        public void r(ProtoBytes value) {
            this.value = value;
        }

        /** Sets the output prefix type. */
        public void p(zl2 outputPrefixType) {
            this.outputPrefixType = outputPrefixType;
        }

        /** Builds the template. */
        public gl2 m() {
            return new gl2(this);
        }
    }
}
