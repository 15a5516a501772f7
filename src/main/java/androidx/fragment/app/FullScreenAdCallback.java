package androidx.fragment.app;

import com.google.android.gms.ads.FullScreenContentCallback;

/** GMA FullScreenContentCallback under the name the recovered code extends: onDestroy() is onAdDismissedFullScreenContent(). */
public abstract class FullScreenAdCallback extends FullScreenContentCallback {
    public abstract void onDestroy();

    @Override
    public void onAdDismissedFullScreenContent() { onDestroy(); }
}
