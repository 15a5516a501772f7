// Stand-in for the Google Mobile Ads flags (com.google.android.gms.internal.ads.aq), with the flag the
// recovered classes read. A flag holds its default until the SDK sets it from the ad server, which
// does not happen here. The SDK's default for Wa is not known here; 0 stands in.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class aq {
    public static final Flag Wa = new Flag(0);

    private aq() {}

    /** A flag and its default value. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    /** The values of the flags: a gives a flag's value. */
    public static final class Values {
        private final Map<Flag, Object> values = new ConcurrentHashMap<>();

        public Object a(Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
