// Stand-in for the Google Mobile Ads helper that turns a setting into the code a request carries.
package app.util;

public final class ValueCodes {
    private ValueCodes() {}

    /** The code of a setting: its position among the setting's values. */
    public static int encode(Enum<?> value) {
        return value.ordinal();
    }
}
