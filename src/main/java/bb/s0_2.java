package bb;

import java.util.Objects;

/**
 * Static helpers that the recovered code calls under one merged name. In the ads internals, o is
 * Dagger's Preconditions.checkNotNull (java.util.Objects.requireNonNull).
 */
public final class s0_2 {
    private s0_2() {}

    /** Objects.requireNonNull(reference) */
    public static <T> T o(T reference) {
        return Objects.requireNonNull(reference);
    }
}
