// Stand-in for datatransport's SQLiteEventStore (not served here) under its R8 name: y is its
// PROTOBUF_ENCODING, d(count, reason, logSource) records events dropped for a reason, and a_2 is its
// Function, a step applied to a cursor (apply).
package h4;

public interface v_2 {
    x3.b_2 y = new x3.b_2("proto");

    void d(long count, d4.c_2.a_2 reason, String logSource);

    interface a_2 {
        Object apply(Object input);
    }
}
