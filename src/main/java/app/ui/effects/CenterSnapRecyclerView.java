package app.ui.effects;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bridge.TaskDispatcher;
import kotlin.jvm.internal.Lambda;
import recycler.Snapper;
import springs.MotionAnimation;

/** A list that snaps items to its centre, selects the snapped item when it settles and reports centring while dragged. */
public final class CenterSnapRecyclerView extends RecyclerView {
    private final Snapper snapHelper = new Snapper();
    /** Springs the list back to rest when scrolling settles. */
    public final MotionAnimation settleAnimator = (MotionAnimation) new TaskDispatcher(9, this).invoke();
    private boolean canAutoSelected = true;
    public Lambda<?> onItemSelected = ViewIndexCallback.VIEW_INDEX_A;
    public Lambda<?> onItemCentered = ViewIndexCallback.VIEW_INDEX_B;

    public CenterSnapRecyclerView(Context context) {
        super(context);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new SnapScrollListener(this));
    }

    public Snapper getSnapHelper() {
        return snapHelper;
    }

    public boolean getCanAutoSelected() {
        return canAutoSelected;
    }

    public void setCanAutoSelected(boolean canAutoSelected) {
        this.canAutoSelected = canAutoSelected;
    }
}
