// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components, not served here)
// under its R8 name: a_3 is its DeferredHandler, a(provider) its handle(provider), called once the
// deferred component is available.
package q9;

public interface a_2 {
    interface a_3 {
        void a(b_2 provider);
    }
}
