/*
 * Draws a BitmapDrawable itself, through the image matrix with the lazy bitmap paint, and leaves
 * any other drawable to ImageView. While selected, it then draws a border rectangle with the lazy
 * border paint. SelectionPaintInit builds both paints, kind 0 for the border and kind 1 for the
 * bitmap.
 */
package me.rosuh.easywatermark.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.effects.SelectionPaintInit;
import kotlin.Lazy;
import kotlin.LazyKt;

/** An image drawn with a filtered paint, outlined in its border colour while selected. */
public final class SelectableImageView extends ImageView {
    public static final int DEFAULT_MODE = 0;
    private int borderColor = 0xFF2196F3;
    private float borderWidth = 4f;
    public final Lazy<Object> borderPaint = LazyKt.lazy(new SelectionPaintInit(this, 0));
    public final Lazy<Object> bitmapPaint = LazyKt.lazy(new SelectionPaintInit(this, 1));

    public SelectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // Saving and restoring limits the image matrix to the bitmap, so the border below is
            // drawn in view coordinates.
            int saved = canvas.save();
            canvas.concat(getImageMatrix());
            canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), 0, 0, (Paint) bitmapPaint.getValue());
            canvas.restoreToCount(saved);
        } else {
            super.onDraw(canvas);
        }
        if (isSelected()) {
            // The half-width inset keeps a stroked border inside the view: with width 4, the
            // rectangle runs from 2 to width - 2.
            float half = borderWidth / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, (Paint) borderPaint.getValue());
        }
    }
}
