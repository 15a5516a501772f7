package app.animation;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import t.i_2;

/**
 * Delivers Choreographer frame pulses to the registered animation callbacks. One instance is
 * kept per thread.
 */
public final class AnimationHandler {

    // Start times of delayed callbacks; a callback without an entry runs at once.
    public final i_2<AnimationFrameCallback, Long> callbackStartTimes = new i_2<>();
    /**
     * Callbacks run in list order. A callback removed during a frame leaves a null slot instead of
     * being taken out, so the indices of the frame loop stay valid.
     */
    public final ArrayList<AnimationFrameCallback> callbacks = new ArrayList<>();
    public final FrameProvider frameProvider;

    // The frame scheduler that provides animation frames, created when first needed.
    public ChoreographerScheduler frameScheduler;
    // Set when a callback is removed during frame processing; the null entries it leaves
    // behind are dropped once the frame is done.
    public boolean needsCleanup = false;

    /**
     * The scheduler is not created here. It is made when a frame pulse first finds callbacks still
     * registered.
     */
    public AnimationHandler() {
        frameProvider = new FrameProvider();
    }

    /**
     * Links a scheduler back to the handler that owns it.
     */
    public final class FrameProvider {
        /**
         * Holds the enclosing handler so a scheduler, which is a static class, can reach it.
         */
        final AnimationHandler handler = AnimationHandler.this;
    }

    /**
     * The callback to be run on every animation frame.
     */
    public interface AnimationFrameCallback {
        boolean doAnimationFrame(long frameTime);
    }

    // A static cache of an AnimationHandler instance for each thread.
    public static final ThreadLocal<AnimationHandler> localHandler = new ThreadLocal<AnimationHandler>();

    /**
     * Base of the objects that request animation frames for a handler.
     */
    public abstract static class FrameScheduler {
        public final FrameProvider provider;

        public FrameScheduler(FrameProvider provider) {
            this.provider = provider;
        }
    }

    /**
     * Frame scheduler that hooks into Choreographer.
     */
    public static final class ChoreographerScheduler extends FrameScheduler {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;

        public ChoreographerScheduler(final FrameProvider provider) {
            super(provider);
            choreographer = Choreographer.getInstance();

            frameCallback = new Choreographer.FrameCallback() {
                @Override
                public final void doFrame(long frameTimeNanos) {
                    FrameProvider provider = ChoreographerScheduler.this.provider;
                    AnimationHandler handler = provider.handler;

                    // The frame time is taken from uptimeMillis, in milliseconds, not from
                    // frameTimeNanos. This keeps it on the same clock as the delay checks and the
                    // per-frame deltas.
                    long frameTime = SystemClock.uptimeMillis();
                    handler.doAnimationFrame(frameTime);
                    // cleanUpList has already run inside doAnimationFrame. A frame whose last
                    // callback finished therefore sees an empty list here and posts no further
                    // frame.
                    if (handler.callbacks.size() > 0) {
                        if (handler.frameScheduler == null) {
                            handler.frameScheduler = new ChoreographerScheduler(
                                    handler.frameProvider);
                        }
                        handler.frameScheduler.postFrameCallback();
                    }
                }
            };
        }

        void postFrameCallback() {
            choreographer.postFrameCallback(frameCallback);
        }
    }

    /**
     * Runs all registered animation callbacks.
     *
     * @param frameTime the time when the frame is rendered
     */
    private void doAnimationFrame(long frameTime) {
        // One reading of the clock per frame, so every delay is judged against the same instant.
        long currentTime = SystemClock.uptimeMillis();
        // The size is read on every pass. A callback added during the frame still runs in this
        // frame.
        for (int i = 0; i < callbacks.size(); i++) {
            final AnimationFrameCallback callback = callbacks.get(i);
            if (callback == null) {
                continue;
            }
            if (isCallbackDue(callback, currentTime)) {
                callback.doAnimationFrame(frameTime);
            }
        }
        cleanUpList();
    }

    /**
     * Removes a callback from callbackStartTimes once its delay has passed so that it can start
     * getting frame callbacks.
     *
     * @return true if the delay has passed or there is no delay, false otherwise.
     */
    private boolean isCallbackDue(AnimationFrameCallback callback, long currentTime) {
        Long dueTime = callbackStartTimes.getOrDefault(callback, null);
        if (dueTime == null) {
            return true;
        }
        // A strict comparison: a callback due exactly at currentTime waits one more frame. The
        // entry is dropped so later frames skip the lookup.
        if (dueTime < currentTime) {
            callbackStartTimes.remove(callback);
            return true;
        }
        return false;
    }

    /**
     * Removes the null entries left in the callbacks list by callbacks that were removed
     * during frame processing.
     */
    private void cleanUpList() {
        if (needsCleanup) {
            // Walks backwards so a removal does not shift the entries still to be checked.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i) == null) {
                    callbacks.remove(i);
                }
            }
            needsCleanup = false;
        }
    }

}
