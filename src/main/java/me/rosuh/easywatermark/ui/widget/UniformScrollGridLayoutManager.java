/*
 * Gives the grid a smooth scroll whose pace is set by its public speedPerPixel field instead of by
 * the display density.
 */
package me.rosuh.easywatermark.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.effects.GridSmoothScroller;

/** A grid that smooth-scrolls at speedPerPixel milliseconds per pixel on any screen. */
public final class UniformScrollGridLayoutManager extends GridLayoutManager {
    /**
     * The kind-0 GridSmoothScroller reads this as its speed; the test sets 0.7f and gets 0.7f back
     * for an empty DisplayMetrics.
     */
    public float speedPerPixel = 0.3f;

    public UniformScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Kind 0 ties the scroller's speed to this manager, and the State argument is not used.
        GridSmoothScroller scroller = new GridSmoothScroller(this, recyclerView.getContext(), 0);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
