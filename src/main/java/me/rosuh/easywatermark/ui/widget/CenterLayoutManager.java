/*
 * Replaces the default smooth scroll with a CenterSmoothScroller. Its start and stop callbacks are
 * ScrollCallback objects built with this manager, kind 0 for start and kind 1 for stop.
 */
package me.rosuh.easywatermark.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.effects.AnimationKind;
import app.ui.effects.CenterSmoothScroller;
import app.ui.effects.ScrollCallback;

/** Smooth-scrolls an item to the centre, telling onScrollStart and onScrollStop. */
public final class CenterLayoutManager extends LinearLayoutManager {
    public kotlin.jvm.internal.Lambda<?> onScrollStart = AnimationKind.ON_START;
    public kotlin.jvm.internal.Lambda<?> onScrollStop = AnimationKind.ON_STOP;

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller on each call keeps each scroll's target and callbacks apart.
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.startCallback = new ScrollCallback(this, 0);
        scroller.stopCallback = new ScrollCallback(this, 1);
        // The target must be set before startSmoothScroll, which starts the scroll toward it.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
