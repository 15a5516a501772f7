/*
 * Static short names for Kotlin's equality and null checks: a compares two values with null
 * allowed on either side, while b, d and e throw on a null value and g always throws for the named
 * uninitialized property.
 */
package ua;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under the name the recovered code calls it by. */
public final class g_2 {
    /**
     * No instances; only the static methods are used.
     */
    private g_2() {}

    /** areEqual */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** checkNotNull */
    public static void b(Object object) { Intrinsics.checkNotNull(object); }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** throwUninitializedPropertyAccessException */
    public static void g(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
