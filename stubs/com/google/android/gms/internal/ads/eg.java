// Stand-in for a class R8 merged several roles into; role 7 is Firebase Crashlytics'
// CrashlyticsOriginAnalyticsEventLogger (not served here), which logs events through the analytics
// connector b. No other role is used.
package com.google.android.gms.internal.ads;

public final class eg {
    public final int a;
    public final Object b;

    public eg(int role, Object owner) {
        this.a = role;
        this.b = owner;
    }
}
