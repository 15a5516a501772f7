// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (not served here) under its R8 name: a is the
// analytics event logger, b the breadcrumb source, c the breadcrumb handlers registered before the
// analytics connector was available. Its users lock on it while they change these.
package u8;

import java.util.ArrayList;

public final class a_2 {
    public volatile w8.c_2 a;
    public volatile d5.e b;
    public final ArrayList<x8.a_2> c = new ArrayList<>();
}
