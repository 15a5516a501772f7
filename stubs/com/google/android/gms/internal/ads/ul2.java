// Stand-in for the Tink KmsAeadKeyFormat proto in GMA's copy of Tink (com.google.android.gms.internal.ads.ul2),
// with the members the recovered classes use: G() starts a builder, L sets the key URI of the message
// being built and b() serializes it.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class ul2 {
    private String keyUri = "";

    public static Builder G() {
        return new Builder();
    }

    public static void L(ul2 format, String keyUri) {
        format.keyUri = keyUri;
    }

    /** The wire form: the key URI as field 1. */
    public ProtoBytes b() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!keyUri.isEmpty()) {
            ProtoBytes.writeField(out, 1, keyUri.getBytes(StandardCharsets.UTF_8));
        }
        return new ProtoBytes(out.toByteArray());
    }

    public static final class Builder {
        /** The message being built. */
        public Object u = new ul2();

        /** Copies the message before it is changed, so that a built one stays as it was. */
        public void o() {
            ul2 copy = new ul2();
            copy.keyUri = ((ul2) u).keyUri;
            u = copy;
        }

        public ul2 m() {
            return (ul2) u;
        }
    }
}
