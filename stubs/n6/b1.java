// Stand-in for the measurement SDK's Supplier (n6.b1), with the member the recovered classes use.
package n6;

public interface b1 {
    /** The supplied value. */
    Object a_7();
}
