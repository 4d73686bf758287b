/*
 * A smooth scroller whose mode, fixed at construction, decides how target is cast and how speed,
 * duration and the end of the scroll are worked out. Mode 0 takes its per-pixel speed from a
 * UniformScrollGridLayoutManager and otherwise behaves like LinearScroller. Modes 1 and 2 compute
 * speed from screen density. When the target view is found, they ask a PageSnapper or a Snapper
 * for the snap distance and fill the ScrollAction with a decelerating scroll. Mode 1 also caps the
 * base scroll time.
 */
package app.ui.effects;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import me.rosuh.easywatermark.ui.widget.UniformScrollGridLayoutManager;

import recycler.LinearScroller;
import recycler.PageSnapper;
import recycler.ScrollAction;
import recycler.Snapper;

public final class GridSmoothScroller extends LinearScroller {
    /**
     * 0 expects a UniformScrollGridLayoutManager, 1 a PageSnapper and 2 a Snapper. A target of
     * another type throws ClassCastException when that mode's branch runs.
     */
    public final int mode;
    public final Object target;

    public GridSmoothScroller(Object target, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0:
                UniformScrollGridLayoutManager manager = (UniformScrollGridLayoutManager) target;
                return manager.speedPerPixel;
            case 1:
                // The value falls as density rises: at 400 dpi it is 100 / 400 = 0.25.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return 100.0f / ((float) displayMetrics.densityDpi);
        }
    }

    @Override
    public int calculateTimeForScrolling(int n) {
        switch (mode) {
            case 1:
                // The base time is capped at 100 whatever the distance. After onTargetFound
                // divides it by 0.3356, the mode-1 duration therefore never exceeds ceil(100 /
                // 0.3356) = 298.
                return Math.min(100, super.calculateTimeForScrolling(n));
            default:
                return super.calculateTimeForScrolling(n);
        }
    }

    @Override
    public void onTargetFound(View targetView, ScrollAction action) {
        // Dividing by 0.3356 turns the linear scroll time into a decelerating one.
        switch (mode) {
            case 1:
                PageSnapper pageSnapper = (PageSnapper) target;
                int[] snapDistance = pageSnapper.distanceToSnap(pageSnapper.recyclerView.getLayoutManager(), targetView);
                int dx = snapDistance[0];
                int dy = snapDistance[1];
                // The longer axis sets the time. For example, dx = -30 and dy = 200 give a base
                // time for 200; if that is 50, then 50 / 0.3356 = 148.98, which rounds up to 149.
                int time = (int) Math.ceil(((double) calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)))) / 0.3356d);
                // A zero time, for example when there is nothing left to snap, leaves the action
                // untouched.
                if (time > 0) {
                    DecelerateInterpolator interpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = time;
                    action.interpolator = interpolator;
                    action.changed = true;
                    return;
                }
                return;
            case 2:
                Snapper snapper = (Snapper) target;
                RecyclerView recyclerView = snapper.recyclerView;
                // A Snapper without a RecyclerView leaves the action as it was.
                if (recyclerView == null) {
                    return;
                }
                int[] snapDistance2 = snapper.distanceToSnap(recyclerView.getLayoutManager(), targetView);
                int dx2 = snapDistance2[0];
                int dy2 = snapDistance2[1];
                int time2 = (int) Math.ceil(((double) calculateTimeForScrolling(Math.max(Math.abs(dx2), Math.abs(dy2)))) / 0.3356d);
                if (time2 > 0) {
                    DecelerateInterpolator interpolator2 = this.decelerateInterpolator;
                    action.dx = dx2;
                    action.dy = dy2;
                    action.duration = time2;
                    action.interpolator = interpolator2;
                    action.changed = true;
                    return;
                }
                return;
            default:
                // Mode 0, and any mode other than 1 or 2, keeps LinearScroller's own handling.
                super.onTargetFound(targetView, action);
                return;
        }
    }
}
