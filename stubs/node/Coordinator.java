// Stand-in for Compose UI's NodeCoordinator as the layout code sees it; its measure result places the listed children.
package node;

import java.util.ArrayList;

import androidx.compose.ui.node.a_2;

public final class Coordinator extends b0.M_2 {
    public static final graphics.LayerScope sharedLayerScope = new graphics.LayerScope() {
    };
    public final LayoutDelegate layoutDelegate;
    public final ArrayList<a_2> childrenToPlace = new ArrayList<>();
    public long measuredWith = -1;
    public int layerInvalidations;

    public Coordinator(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    public Coordinator getOuter() {
        return (Coordinator) l;
    }

    public void invalidateLayer() {
        layerInvalidations++;
    }

    public Object measure(long constraints) {
        measuredWith = constraints;
        return this;
    }

    public Coordinator layoutResult() {
        return this;
    }

    /** Places the listed children in order, each taking the parent's next place order. */
    public void placeChildren() {
        for (a_2 child : childrenToPlace) {
            MeasurePass pass = child.x.measurePass;
            pass.order = layoutDelegate.placeOrder++;
            pass.placed = true;
        }
    }
}
