package ka;

import kotlin.Unit;

/** kotlin.Unit under the name the recovered code reads it by: a is Unit.INSTANCE. */
public final class g_2 {
    private g_2() {}

    public static final Unit a = Unit.INSTANCE;
}
