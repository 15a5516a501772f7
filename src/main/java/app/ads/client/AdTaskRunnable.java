/*
 * Packs several small tasks into one Runnable. The kind field picks the branch, and target is cast
 * to the type that branch expects, so a mismatched pair fails with ClassCastException when run.
 * Kind 0 reports failure code 1 to the listener of a LiteSdkFailureLoader's owner and logs any
 * RemoteException. Kind 1 re-posts a runnable on the main handler with a 250 ms delay and posts a
 * follow-up task. Kind 2 and every other value pass work to short-named internal types.
 */
package app.ads.client;

import android.os.RemoteException;

import app.ads.internal.DispatchRunnable;
import app.ads.internal.MainThreadUtil;
import app.ads.util.AdLog;

import com.google.android.gms.internal.ads.fa0;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.ia0;
import com.google.android.gms.internal.ads.is1;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.kv1;
import com.google.android.gms.internal.ads.xa0;
import com.google.android.gms.internal.ads.yi1;

public final class AdTaskRunnable implements Runnable {

    /**
     * Values other than 0, 1 and 2 fall through to the default branch in run.
     */
    public final int kind;
    public final Object target;

    public AdTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdLoadEvents listener = ((LiteSdkFailureLoader) target).owner.listener;
                // Without a listener the failure goes unreported.
                if (listener != null) {
                    try {

                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {

                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        break;
                    }
                }
                break;
            case 1:
                fa0 source = ((gb0) target).y;
                if (source != null) {
                    ka0 player = (ka0) source;
                    xa0 ticker = player.x;
                    ticker.u = false;
                    // Removing before re-posting leaves at most one delayed post of ticker from
                    // this branch; the delay is 250 milliseconds.
                    MainThreadUtil.handler.removeCallbacks(ticker);
                    MainThreadUtil.handler.postDelayed(ticker, 250);
                    MainThreadUtil.handler.post(new ia0(0, player));
                }
                break;
            case 2:
                ((yi1) target).d.c.y(kv1.d(6, null, null));
                break;
            default:
                // Any kind not matched above treats target as is1.
                is1 task = (is1) target;

                task.q.a().execute(new DispatchRunnable(7, task));
                break;
        }
    }
}
