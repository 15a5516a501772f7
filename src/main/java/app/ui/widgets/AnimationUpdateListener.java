/*
 * Redraws an AnimationText view on each frame of a ValueAnimator by invalidating it, so the view
 * is scheduled to draw again for every new animated value.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.torvenex.recipecalculatorapp.helpers.ui.AnimationText;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationText animationText;

    public AnimationUpdateListener(AnimationText animationText) {
        this.animationText = animationText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Both checks throw if their argument is null; the quoted names only label that error.
        Intrinsics.checkNotNullParameter(animationText, "this$0");
        Intrinsics.checkNotNullParameter(animator, "it");
        animationText.invalidate();
    }
}
