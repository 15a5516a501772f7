/*
 * One page of the premium screen. It inflates premium_fragment, then fills the title, description
 * and image views according to the extra_fragment_premium_index argument, which
 * PremiumPagerAdapter sets to the page position. Branches keyed to 0, 1 and 2 pick the no-ads,
 * support-the-app and all-unlimited content.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvenex.recipecalculatorapp.R;

public final class PremiumFragment extends Fragment {
    /**
     * These views are bound in onViewCreated and stay null until it runs.
     */
    public TextView textTitle;
    public TextView textDescription;
    public ImageView image;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ua.g_2.e(view, "view");
        // The views are looked up on the view passed in, which is the one onCreateView returned.
        View findViewById = view.findViewById(R.id.text_premium_screen_title);
        ua.g_2.d(findViewById, "view.findViewById(R.id.text_premium_screen_title)");
        this.textTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.text_premium_screen_description);
        ua.g_2.d(findViewById2, "view.findViewById(R.id.t…emium_screen_description)");
        this.textDescription = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.image_premium);
        ua.g_2.d(findViewById3, "view.findViewById(R.id.image_premium)");
        this.image = (ImageView) findViewById3;
        // getArguments can be null when the fragment was created without a bundle, and the index
        // then stays null. Bundle.get returns the Integer stored by putInt, boxed as an Object.
        Bundle arguments = getArguments();
        Object index = arguments != null ? arguments.get("extra_fragment_premium_index") : null;
        // Each branch sets the title, then the description, then the image, checking each field
        // just before use. A null field ends the branch in an exception, since throw null raises a
        // NullPointerException if the call before it returns.
        if (ua.g_2.a(index, 0)) {
            TextView textView = this.textTitle;
            if (textView != null) {
                textView.setText(getString(R.string.no_ads));
                TextView textView2 = this.textDescription;
                if (textView2 != null) {
                    textView2.setText(getString(R.string.no_ads_explanation));
                    ImageView imageView = this.image;
                    if (imageView != null) {
                        // setBackgroundResource sets the drawable as the view's background, not as
                        // the ImageView's source image.
                        imageView.setBackgroundResource(R.drawable.ads_free);
                        return;
                    } else {
                        ua.g_2.g("image");
                        throw null;
                    }
                } else {
                    ua.g_2.g("textDescription");
                    throw null;
                }
            } else {
                ua.g_2.g("textTitle");
                throw null;
            }
        } else if (ua.g_2.a(index, 1)) {
            TextView textView = this.textTitle;
            if (textView != null) {
                textView.setText(getString(R.string.support_the_app));
                TextView textView2 = this.textDescription;
                if (textView2 != null) {
                    textView2.setText(getString(R.string.support_the_app_explanation));
                    ImageView imageView = this.image;
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.drawable.default_icon_load);
                        return;
                    } else {
                        ua.g_2.g("image");
                        throw null;
                    }
                } else {
                    ua.g_2.g("textDescription");
                    throw null;
                }
            } else {
                ua.g_2.g("textTitle");
                throw null;
            }
        } else if (ua.g_2.a(index, 2)) {
            TextView textView = this.textTitle;
            if (textView != null) {
                textView.setText(getString(R.string.all_unlimited));
                TextView textView2 = this.textDescription;
                if (textView2 != null) {
                    textView2.setText(getString(R.string.all_unlimited_explanation));
                    ImageView imageView = this.image;
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.drawable.ic_awesome);
                    } else {
                        ua.g_2.g("image");
                        throw null;
                    }
                } else {
                    ua.g_2.g("textDescription");
                    throw null;
                }
            } else {
                ua.g_2.g("textTitle");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ua.g_2.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.premium_fragment, viewGroup, false);
    }
}
