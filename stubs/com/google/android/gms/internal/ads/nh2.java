// Stand-in for a Google Mobile Ads internal Tink proto parameters serialization (com.google.android.gms.internal.ads.nh2),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public final class nh2 {
    public final gl2 template;

    private nh2(gl2 template) {
        this.template = template;
    }

    /** The serialization of a key template. */
    public static nh2 b(gl2 template) {
        return new nh2(template);
    }
}
