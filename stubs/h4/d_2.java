// Stand-in for the Firebase transport event store (datatransport, not served here) under its R8 name,
// as a SynchronizationGuard critical section calls it: f() is the guarded operation.
package h4;

public interface d_2 {
    Object f();
}
