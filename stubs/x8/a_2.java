// Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served here) under its R8 name.
package x8;

public interface a_2 {
}
