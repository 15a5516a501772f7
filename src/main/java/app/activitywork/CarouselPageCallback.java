/*
 * Pauses and re-aims the carousel auto-scroll: a drag clears the handler's queued messages, and
 * each page selection moves the shared counter that CarouselAutoScroller reads.
 */
package app.activitywork;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

public final class CarouselPageCallback extends ViewPager2.OnPageChangeCallback {

    public final Ref.IntRef pageState;
    public final Handler handler;

    public CarouselPageCallback(Ref.IntRef pageState, Handler handler) {
        this.pageState = pageState;
        this.handler = handler;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // Only the start of a drag clears the queue; idle and settling states leave queued
            // messages alone.
            handler.removeMessages(0);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Puts the counter one past the shown page: after page 2 of 3 is selected it becomes 3,
        // which wraps to page 0 on the next auto step.
        this.pageState.element = position + 1;
    }
}
