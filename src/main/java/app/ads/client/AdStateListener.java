/*
 * Callback interface with a single notification that an ad's state changed.
 */
package app.ads.client;

public interface AdStateListener {
    void onAdStateChanged();
}
