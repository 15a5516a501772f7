// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (datatransport, not served here) under its R8 name: a_2 is its CriticalSection, d() its execute().
package i4;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
