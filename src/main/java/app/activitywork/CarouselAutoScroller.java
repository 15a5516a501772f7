package app.activitywork;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

/**
 * Advances the carousel one page every 3500 ms and reschedules itself.
 */
public final class CarouselAutoScroller implements Runnable {

    public final ViewPager2 pager;
    public final Ref.IntRef pageState;
    public final Handler handler;
    public final long delayMillis;

    public CarouselAutoScroller(ViewPager2 pager, Ref.IntRef pageState, Handler handler) {
        this.pager = pager;
        this.pageState = pageState;
        this.handler = handler;
        this.delayMillis = 3500L;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = this.pager.getAdapter();
        int size = adapter != null ? adapter.getItemCount() : 0;
        // The counter wraps by item count: with 3 items a counter of 3 selects page 0, then
        // becomes 4. Without items there is no page to show until the next step.
        if (size > 0) this.pager.setCurrentItem(pageState.element++ % size, true);
        handler.postDelayed(this, this.delayMillis);
    }
}
