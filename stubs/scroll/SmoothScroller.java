// Stand-in for LinearSmoothScroller whose calculateDtToFit is named centerOffset.
package scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SmoothScroller extends LinearSmoothScroller {
    public SmoothScroller(Context context) {
        super(context);
    }

    public int centerOffset(int childStart, int childEnd, int boxStart, int boxEnd, int snapPreference) {
        return super.calculateDtToFit(childStart, childEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    public int calculateDtToFit(int childStart, int childEnd, int boxStart, int boxEnd, int snapPreference) {
        return centerOffset(childStart, childEnd, boxStart, boxEnd, snapPreference);
    }
}
