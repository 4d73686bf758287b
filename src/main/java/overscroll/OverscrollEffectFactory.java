/*
 * Supplies RecyclerView edge effects, creating a new BounceEdgeEffect for each direction it is
 * asked about.
 */
package overscroll;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OverscrollEffectFactory extends RecyclerView.EdgeEffectFactory {
    
    public final Context context;
    public final RecyclerView recyclerView;
    
    public OverscrollEffectFactory(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The effect is tied to the RecyclerView given at construction. The view parameter is only
        // checked for null.
        return new BounceEdgeEffect(recyclerView, direction, context);
    }
}
