/*
 * Draws a black 5-pixel line over a text view's content at height lineY. While animating is true,
 * the line ends at targetLength; once the view is marked deleted and is no longer animating, it
 * spans the width captured by setDeleted. TextAnimationListener clears animating and calls the
 * registered listener when an animation ends.
 */
package com.torvenex.recipecalculatorapp.helpers.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class AnimationText extends AppCompatTextView {
    public OnAnimationListener animationListener;
    public boolean deleted;
    public float lineY;
    public final Paint paint;
    public float deletedLength;
    public float targetLength;
    public boolean animating = false;

    public interface OnAnimationListener {
        void onAnimationFinished();
    }


    public AnimationText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth((float) 5);
    }

    public final float getTargetLength() {
        return targetLength;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw runs first so the line is painted over the text; animating excludes the
        // deleted branch, so only one line is drawn.
        super.onDraw(canvas);
        if (animating) {
            canvas.drawLine(0f, lineY, targetLength, lineY, paint);
        }
        if (deleted && !animating) {
            canvas.drawLine(0f, lineY, deletedLength, lineY, paint);
        }
    }

    public final void setDeleted(final boolean deleted) {
        this.deleted = deleted;
        // The width is read at call time, so calling this before layout yields 0 and no visible
        // line; neither setter here requests a redraw.
        deletedLength = (float) getWidth();
    }

    public final void setOnAnimationListener(final OnAnimationListener listener) {
        animationListener = listener;
    }

    public final void setTargetLength(final float targetLength) {
        this.targetLength = targetLength;
    }
}
