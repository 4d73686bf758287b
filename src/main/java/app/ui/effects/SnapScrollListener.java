/*
 * A RecyclerView scroll listener that reports selection and centring to the CenterSnapRecyclerView
 * that owns it. When scrolling becomes idle, it starts the owner's settle animator and may call
 * onItemSelected with the snapped view and its adapter position. While the user is dragging, it
 * calls onItemCentered whenever the snapped view's centre is within 1 px of the owner's horizontal
 * centre. Both events use the owner's snap helper and layout manager.
 */
package app.ui.effects;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Time in milliseconds of the last onItemSelected call. It keeps a second selection from
     * firing within 300 ms.
     */
    public long lastSelectTime;
    public final CenterSnapRecyclerView owner;

    public SnapScrollListener(CenterSnapRecyclerView item) {
        this.owner = item;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        View snappedView = owner.getSnapHelper().findSnapView(owner.getLayoutManager());
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The settle animator starts on every idle, whether or not a selection follows.
            owner.settleAnimator.start();
            // Suppose a selection fired at 800 and idle comes at 1000: 200 is less than 300, so
            // nothing fires. A false canAutoSelected likewise blocks one selection. Either way the
            // flag is then set back to true.
            if (snappedView == null || !owner.getCanAutoSelected() || System.currentTimeMillis() - lastSelectTime < 300) {
                owner.setCanAutoSelected(true);
            } else {
                lastSelectTime = System.currentTimeMillis();
                ((Function2<Object, Object, ?>) owner.onItemSelected).invoke(snappedView, recyclerView.getChildAdapterPosition(snappedView));
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Centring is reported only during a drag, not during a fling or a programmatic settle.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        View snappedView = owner.getSnapHelper().findSnapView(owner.getLayoutManager());
        if (snappedView == null) {
            return;
        }
        int screenCenterX = owner.getWidth() / 2;
        int viewCenterX = (snappedView.getLeft() + snappedView.getRight()) / 2;
        // For a 1080 px wide owner the centre is 540, and a child spanning 490 to 590 also centres
        // at 540, so the callback fires. It can fire again on each scroll event while the child
        // stays within 1 px.
        if (Math.abs(screenCenterX - viewCenterX) <= 1) {
            ((Function2<Object, Object, ?>) owner.onItemCentered).invoke(snappedView, recyclerView.getChildAdapterPosition(snappedView));
        }
    }
}
