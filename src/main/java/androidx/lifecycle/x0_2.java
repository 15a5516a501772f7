package androidx.lifecycle;

import com.google.common.base.Preconditions;

/**
 * Static helpers that the recovered code calls under one merged name. In the ads internals, F is
 * Guava's Preconditions.checkState.
 */
public final class x0_2 {
    private x0_2() {}

    /** Preconditions.checkState(expression) */
    public static void F(boolean expression) {
        Preconditions.checkState(expression);
    }
}
