/*
 * Builds a fixed-size white banner view for a given ad unit and, on the first loadAd call,
 * attaches it to the container and requests an ad. The constructor starts Mobile Ads
 * initialization, ignoring its completion, and fixes the request kind in adType. loadAd reads that
 * kind to choose between a plain request and one carrying a collapsible-bottom extras bundle.
 * Calls made while the view is already in the container do nothing, so one instance requests at
 * most one ad while its view stays attached.
 */
package app.ads;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.google.android.gms.ads.MobileAds;

import enums.EnumOrdinals;
import kotlin.NoWhenBranchMatchedException;

public final class BannerAd {
    public final LinearLayout container;

    public final AdView adView;

    public final int adType;

    public final void loadAd() {
        LinearLayout linearLayout = this.container;
        BaseAdView baseAdView = this.adView;
        // indexOfChild returns -1 only while the view is not yet a child, so repeated calls
        // neither add the view again (which would fail, since it already has a parent) nor send
        // another request.
        if (linearLayout.indexOfChild(baseAdView) == -1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            linearLayout.addView(baseAdView, layoutParams);
            linearLayout.setGravity(Gravity.BOTTOM);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            AdRequest adRequest = null;
            // The value from EnumOrdinals.ordinal selects the request; any result outside 0 to 2
            // throws NoWhenBranchMatchedException and no ad is loaded.
            switch (EnumOrdinals.ordinal(this.adType)) {
                case 0:
                    adRequest = new AdRequest(new AdRequest.Builder());
                    break;
                case 1:
                    adRequest = new AdRequest(new AdRequest.Builder());
                    break;
                case 2:
                    AbstractAdRequestBuilder<AdRequest.Builder> builder = new AdRequest.Builder();
                    // collapsible banner anchored at the bottom
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    AdRequest.Builder collapsibleBuilder = builder.addExtrasBundle(bundle);
                    adRequest = new AdRequest(collapsibleBuilder);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            baseAdView.loadAd(adRequest);
        }
    }

    public BannerAd(FragmentActivity activity, LinearLayout linearLayout, String adUnitId) {
        MobileAds.initialize(activity, new InitCompleteListener());
        this.container = linearLayout;
        this.adType = 1;
        AdView view = new AdView(activity);
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(adUnitId);
        view.setBackgroundColor(Color.WHITE);
        this.adView = view;
    }
}
