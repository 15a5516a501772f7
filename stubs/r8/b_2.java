// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorHandle (firebase-measurement-connector,
// not served here) under its R8 name: the handle of a registered listener.
package r8;

public interface b_2 {
}
