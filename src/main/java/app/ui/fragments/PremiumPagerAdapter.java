/*
 * Supplies the three premium pages to a ViewPager2. It creates a fresh PremiumFragment for each
 * position, carrying the position as its extra_fragment_premium_index argument.
 */
package app.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PremiumPagerAdapter extends FragmentStateAdapter {
    public PremiumPagerAdapter(FragmentActivity fragment) {
        super(fragment.getSupportFragmentManager(), fragment.getLifecycle());
        ua.g_2.b(fragment);
    }

    @Override
    public final int getItemCount() {
        // Fixed at 3 to match the branches keyed to 0, 1 and 2 in PremiumFragment.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new PremiumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_fragment_premium_index", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
