// Stand-in for datatransport's LogEventDropped (not served here) under its R8 name: a_2 is its Reason.
package d4;

public final class c_2 {
    private c_2() {}

    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
