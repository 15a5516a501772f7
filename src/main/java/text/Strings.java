package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the recovered code calls it by (default arguments filled in). */
public final class Strings {
    private Strings() {}

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
