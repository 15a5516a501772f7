package text;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics.areEqual under the name the recovered code calls it by. */
public final class StringComparison {
    private StringComparison() {}

    /** areEqual */
    public static boolean equal(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
