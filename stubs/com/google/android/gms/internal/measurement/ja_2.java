// Stand-in for a measurement SDK flag group (com.google.android.gms.internal.measurement.ja_2): u
// supplies the flags, whose a() is the flag's value. No flag service runs here, so a flag keeps its
// default, off.
package com.google.android.gms.internal.measurement;

public final class ja_2 {
    public static final ja_2 u = new ja_2();

    private final Flags flags = new Flags();

    private ja_2() {}

    public Flags a() {
        return flags;
    }

    public static final class Flags {
        public Boolean a() {
            return Boolean.FALSE;
        }
    }
}
