// Stand-in for a Google Mobile Ads runnable that R8 merged from several: kind picks the task it runs
// on target. Those tasks belong to ad internals that no part of the app starts, so none is run.
package app.ads.internal;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
