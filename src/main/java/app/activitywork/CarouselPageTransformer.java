/*
 * Shrinks, shifts and fades ViewPager2 pages by their offset from the centre, and hides any page
 * more than one page away.
 */
package app.activitywork;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position >= -1.0F && position <= 1.0F) {
            // Scale falls with distance but stops at 0.85: offset 0.1 gives 0.9, and offset 0.5
            // already gives 0.85.
            float scaleFactor = Math.max(0.85F, 1.0F - Math.abs(position));
            float horizontalMargin = pageWidth * (1 - scaleFactor) / 2.0F;
            float verticalMargin = pageHeight * (1 - scaleFactor) / 2.0F / 2.0F;
            // Pulls a shrunken page back toward the centre by half its lost width, less a quarter
            // of its lost height.
            page.setTranslationX(position < 0.0F ? horizontalMargin - verticalMargin : -horizontalMargin + verticalMargin);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Maps scale 0.85..1 onto alpha 0.5..1; at scale 0.9 that is 0.05 / 0.15 * 0.5 + 0.5 ≈
            // 0.67.
            page.setAlpha((scaleFactor - 0.85F) / 0.14999998F * 0.5F + 0.5F);
        } else {
            page.setAlpha(0.0F);
        }
    }
}
