// Stand-in for RecyclerView.SmoothScroller.Action as plain fields; changed says they are to be applied.
package recycler;

import android.view.animation.Interpolator;

public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
