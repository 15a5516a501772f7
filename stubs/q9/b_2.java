// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served here)
// under its R8 name: get() gives the component.
package q9;

public interface b_2 {
    Object get();
}
