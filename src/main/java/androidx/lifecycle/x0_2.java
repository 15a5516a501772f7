package androidx.lifecycle;

import com.google.common.base.Preconditions;

/**
 * Static helpers that the recovered code calls under one merged name. In the ads internals, F is
 * Guava's Preconditions.checkState; R8 also merged the base of Tink's keys into it (bb.j0_2 returns
 * one), so it can be extended.
 */
public class x0_2 {
    protected x0_2() {}

    /** Preconditions.checkState(expression) */
    public static void F(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** kotlin.collections.CollectionsKt.listOf(element), as the Drive code lists its one scope */
    public static <T> java.util.List<T> p(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
