package app.activitywork;

import android.util.Log;

import com.torvenex.recipecalculatorapp.MainActivity;

public final class FullScreenAdCallback extends androidx.fragment.app.w_2 {
    public final MainActivity activity;

    /**
     * After dismissal the used ad is dropped and a new one requested. RewardedAdLoadCallback
     * stores it when it arrives.
     */
    @Override
    public final void A() {
        Log.d("TAG", "Ad was dismissed.");
        activity.rewardedAd = null;
        l4.f_2.a_2 requestBuilder = new l4.f_2.a_2();
        String id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        g5.b_2.b(activity, id, new l4.f_2(requestBuilder), new RewardedAdLoadCallback(activity));
    }

    /**
     * A failure to show clears the ad without requesting another.
     */
    @Override
    public final void C(l4.b_2 adError) {
        Log.d("TAG", "Ad failed to show.");
        activity.rewardedAd = null;
    }

    @Override
    public final void E() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    public FullScreenAdCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
