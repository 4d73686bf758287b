// Stand-in for PagerSnapHelper: flings move one page, and it snaps with GridSmoothScroller mode 1.
package recycler;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class PageSnapper extends Snapper {
    /**
     * Never attached here, and only its fling target search is used; the rest of the snapping
     * follows LinearSnapHelper, unlike PagerSnapHelper.
     */
    private final PagerSnapHelper pager = new PagerSnapHelper();

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return pager.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        return recyclerView == null ? null : new app.ui.effects.GridSmoothScroller(this, recyclerView.getContext(), 1);
    }
}
