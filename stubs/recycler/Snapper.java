// Stand-in for SnapHelper (a LinearSnapHelper) that keeps its RecyclerView and snaps with GridSmoothScroller mode 2.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class Snapper extends LinearSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    public int[] distanceToSnap(RecyclerView.LayoutManager layoutManager, View target) {
        return calculateDistanceToFinalSnap(layoutManager, target);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Unlike SnapHelper, this skips the check that the layout manager is a
        // ScrollVectorProvider and gives null only before attachment.
        return recyclerView == null ? null : new app.ui.effects.GridSmoothScroller(this, recyclerView.getContext(), 2);
    }
}
