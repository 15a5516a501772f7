/*
 * Starts its own thread when constructed, and that thread waits up to timeoutMillis for a latch
 * with a count of one. If the latch is released in time, nothing happens. On timeout, or if the
 * wait is interrupted, the owner's onTimeout is called and ownerNotified is set. The owner is held
 * only weakly, so once it has been collected it is skipped without any call.
 */
package app.watchdog;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Notifies the owner when the latch is not released within the timeout or the wait is interrupted.
@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch latch;
    public final WeakReference<WatchdogOwner> ownerRef;
    public final long timeoutMillis;
    public boolean ownerNotified;

    public TimeoutWatchdog(WatchdogOwner watchdogOwner, long timeoutMillis) {
        WeakReference weakReference = new WeakReference(watchdogOwner);
        this.ownerRef = weakReference;
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.ownerNotified = false;
        // start() comes last so the new thread sees every field already assigned.
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        WeakReference weakReference = this.ownerRef;
        try {
            // Example: with 5000 ms and a release after 2000 ms, await returns true and the thread
            // ends without calling the owner.
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            WatchdogOwner watchdogOwner = (WatchdogOwner) weakReference.get();
            if (watchdogOwner == null) {
                return;
            }
            watchdogOwner.onTimeout();
            this.ownerNotified = true;
        } catch (InterruptedException e) {
            WatchdogOwner watchdogOwner = (WatchdogOwner) weakReference.get();
            if (watchdogOwner == null) {
                return;
            }
            watchdogOwner.onTimeout();
            this.ownerNotified = true;
        }
    }
}
