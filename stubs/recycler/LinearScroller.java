// Stand-in for LinearSmoothScroller whose onTargetFound takes a ScrollAction and no State.
package recycler;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator;
    private RecyclerView.State state;
    private RecyclerView.SmoothScroller.Action action;

    public LinearScroller(Context context) {
        super(context);
        this.decelerateInterpolator = mDecelerateInterpolator;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
        ScrollAction scrollAction = new ScrollAction();
        onTargetFound(targetView, scrollAction);
        if (scrollAction.changed) {
            action.update(scrollAction.dx, scrollAction.dy, scrollAction.duration, scrollAction.interpolator);
        }
    }

    public void onTargetFound(View targetView, ScrollAction scrollAction) {
        // Falls back to LinearSmoothScroller, which updates the real action directly, so the
        // ScrollAction passed in stays unchanged.
        super.onTargetFound(targetView, state, action);
    }
}
