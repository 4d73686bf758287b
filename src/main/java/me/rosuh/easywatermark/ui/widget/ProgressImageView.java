/*
 * Draws its image, then a rectangle over the left part of its width given by progress, using the
 * lazy finish paint. The lazy progress animator starts on attach and is cancelled on detach.
 * ProgressPaintInit builds both lazies, kind 0 for the paint and kind 1 for the animator.
 */
package me.rosuh.easywatermark.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.effects.ProgressPaintInit;
import kotlin.Lazy;
import kotlin.LazyKt;

/** An image that fills from the left in finishColor as its progress animator runs. */
public final class ProgressImageView extends ImageView {
    public int finishColor = 0x80000000;
    public final Lazy<Object> finishPaint = LazyKt.lazy(new ProgressPaintInit(this, 0));
    public final Lazy<Object> progressAnimator = LazyKt.lazy(new ProgressPaintInit(this, 1));
    public float progress;

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the new fraction shows on the next frame.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((ValueAnimator) progressAnimator.getValue()).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        ((ValueAnimator) progressAnimator.getValue()).cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // progress is a fraction of the width: at 0.25 on a 200px view the rectangle covers x 0 to
        // 50, and at 0 it has no width.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), (Paint) finishPaint.getValue());
    }
}
