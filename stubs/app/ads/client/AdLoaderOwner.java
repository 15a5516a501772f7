// Stand-in for the Google Mobile Ads ad loader builder that owns a lite loader: the listener its
// loads report to.
package app.ads.client;

public final class AdLoaderOwner {
    public AdLoadEvents listener;
}
