// Stand-in for Google Mobile Ads' IVideoController binder interface
// (com.google.android.gms.ads.internal.client): the calls VideoControllerProxy makes.
package app.ads.client;

public interface VideoControllerInterface extends AdVideoInfo {
    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);
}
