package util;

/** R8-outlined string building under the name the recovered code calls it by. */
public final class Strings {
    private Strings() {}

    /** Appends both texts to the builder and returns what it then holds. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
