// Stand-in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (not served here) under its R8
// name: a(handler) registers a breadcrumb handler.
package d5;

import java.util.ArrayList;
import java.util.List;

public final class e {
    private final List<x8.a_2> handlers = new ArrayList<>();

    public void a(x8.a_2 handler) {
        handlers.add(handler);
    }
}
