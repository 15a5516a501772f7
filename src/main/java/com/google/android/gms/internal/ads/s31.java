package com.google.android.gms.internal.ads;

/** An R8-outlined app helper that landed in this class: d(text) is new StringBuilder(text). */
public final class s31 {
    private s31() {}

    public static StringBuilder d(String text) { return new StringBuilder(text); }
}
