// Stand-in for Firebase Crashlytics' CrashlyticsAnalyticsListener (not served here) under its R8 name:
// the listener registered with the analytics connector; a receives the events of Crashlytics' own
// origin, b the breadcrumb events.
package u8;

public final class b_2 {
    public volatile w8.c_2 a;
    public volatile d5.e b;
}
