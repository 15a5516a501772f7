/*
 * Implements several callback and provider interfaces in one class: each method casts target to
 * the type it needs, and kind only chooses the branch in d. As a WebView provider factory it
 * forwards to a Chromium boundary factory and wraps the results as support-library interfaces.
 * Built from a ByteBuffer, it feeds sized, offset ranges of that buffer into message digests.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.h52;
import com.google.android.gms.internal.ads.pi1;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.s83;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.ti1;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.ys1;
import com.google.android.gms.internal.ads.zk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import app.ads.client.AdError;

public final class WebViewProviderFactoryAdapter implements WebViewProviderFactory, signing.CallbackOwner, x0_2, qb, ts0, ti1, ys1, h52 {
    public final int kind;
    public final Object target;

    public WebViewProviderFactoryAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a_7() {
        // Clearing C here and setting it in e share the target's lock, so the two never
        // interleave.
        synchronized ((pi1) this.target) {
            ((pi1) this.target).C = null;
        }
    }

    @Override
    public final void d(Object remoteCallback) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 4 delivers target as an AdError; every other kind delivers it as a wk through
            // I3.
            case 4:
                ((fq0) remoteCallback).m((AdError) target);
                return;
            default:
                ((zk) remoteCallback).I3((wk) target);
                return;
        }
    }

    @Override
    public final void e(Object cb) {
        // C is assigned and a() is called under one lock, so a concurrent a_7 cannot clear C
        // between the two steps.
        synchronized ((pi1) this.target) {
            ((pi1) this.target).C = (cv0) cb;
            ((pi1) this.target).C.a();
        }
    }

    @Override
    public final long f(long timeUs) {
        // For example, timeUs 500000 with e 44100 gives 22050, which becomes 999 when j is 1000; a
        // negative time gives 0.
        t1_2 extractor = (t1_2) this.target;
        // Scales a time in microseconds and clamps it to the range [0, j - 1].
        return Math.max(0L, Math.min((timeUs * extractor.e) / 1000000, extractor.j - 1L));
    }

    public WebViewProviderFactoryAdapter(ByteBuffer theBuffer) {
        this.kind = 3;
        // The slice starts at the buffer's current position, so capacity2 reports the bytes
        // remaining at construction, not the whole buffer.
        this.target = theBuffer.slice();
    }

    @Override
    public final long capacity2() {
        return ((ByteBuffer) this.target).capacity();
    }

    @Override
    public final Object a_6() {
        return new s83((Context) this.target);
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer slice;
        // The shared buffer's position and limit are changed, so the slice is taken under its lock.
        synchronized ((ByteBuffer) this.target) {
            // Cleared first: the limit left by the previous chunk may lie below this offset.
            ((Buffer) this.target).clear();
            ((Buffer) this.target).position((int) offset);
            ((Buffer) this.target).limit((int) offset + size);
            // The slice covers exactly offset to offset + size, e.g. offset 4096 and size 1024
            // give bytes 4096 to 5119; both must fit in an int and lie within the capacity.
            slice = ((ByteBuffer) this.target).slice();
        }
        // Each digest reads the same slice; its position is reset to 0 first because update
        // consumes it up to the limit.
        for (MessageDigest messageDigest : digests) {
            ((Buffer) slice).position(0);
            messageDigest.update(slice);
        }
    }

    @Override
    public final String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView p) {
        // castToSuppLibClass wraps the object returned by the boundary factory as the requested
        // support-library interface, as getStatics does too.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(p));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }
}
