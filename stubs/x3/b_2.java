// Stand-in for datatransport's Encoding (not served here) under its R8 name: a is the encoding's name.
package x3;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
