/*
 * Makes the frame square by measuring with the width spec for both dimensions, so the height
 * always follows the width.
 */
package me.rosuh.easywatermark.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame whose height follows its width. */
public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed twice, so the height ignores its own spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
