package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.trim(CharSequence) under the name the recovered code calls it by. */
public final class StringTrimming {
    private StringTrimming() {}

    /** trim: the text without leading and trailing whitespace */
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
