// Stand-in for Firebase's AnalyticsConnector (firebase-measurement-connector, not served here) under its
// R8 name: a(origin, listener) is registerAnalyticsConnectorListener, giving the registration's handle,
// or null when the origin cannot be registered.
package r8;

public interface a_2 {
    b_2 a(String origin, u8.b_2 listener);
}
