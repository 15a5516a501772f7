/*
 * Runnable that makes the given circular progress indicator visible when run; because it touches a
 * view, it must run on that view's UI thread.
 */
package ratingdialog.ui;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ShowProgressRunnable  implements Runnable {
    public final CircularProgressIndicator progressIndicator;

    public ShowProgressRunnable(CircularProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final void run() {
        progressIndicator.setVisibility(View.VISIBLE);
    }
}
