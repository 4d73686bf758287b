/*
 * Starts the pulse animator when the view is attached and cancels it when the view is detached.
 * The TaskDispatcher of kind 12 creates the animator lazily, on first use.
 */
package me.rosuh.easywatermark.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.bridge.TaskDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

/** An icon that pulses its alpha while it is attached. */
public final class ColoredImageVIew extends ImageView {
    public final Lazy<Object> pulseAnimator = LazyKt.lazy(new TaskDispatcher(12, this));

    public ColoredImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((ValueAnimator) pulseAnimator.getValue()).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        ((ValueAnimator) pulseAnimator.getValue()).cancel();
        super.onDetachedFromWindow();
    }
}
