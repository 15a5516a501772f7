/*
 * Bridges an Animator to an AnimationText: when the animation ends it clears the view's animating
 * flag, then notifies the view's OnAnimationListener if one is set.
 */
package com.torvenex.recipecalculatorapp.helpers.ui;

import android.animation.Animator;

public final class TextAnimationListener implements Animator.AnimatorListener {
    public final AnimationText animationText;

    @Override
    public final void onAnimationStart(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        animationText.animating = false;
        if (animationText.animationListener != null) {
            AnimationText.OnAnimationListener animationListener = animationText.animationListener;
            animationListener.onAnimationFinished();
        }
    }

    /**
     * Nothing happens here; Animator still calls onAnimationEnd after a cancel, which clears the
     * flag.
     */
    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    public TextAnimationListener(final AnimationText animationText) {
        this.animationText = animationText;
    }
}
