// Stand-in for Compose UI's LayoutNode (x layout delegate, o children, l place order, y/q invalidations, v isPlaced).
package androidx.compose.ui.node;

import common.ObjectVector;

public final class a_2 {
    public final node.LayoutDelegate x = new node.LayoutDelegate(this);
    public final ObjectVector children = new ObjectVector(new Object[16]);
    public b0.f_2 owner;
    public int zSortInvalidations;
    public int layerInvalidations;

    public ObjectVector o() {
        return children;
    }

    public int l() {
        return x.measurePass.order;
    }

    public void y() {
        zSortInvalidations++;
    }

    public void q() {
        layerInvalidations++;
    }

    public boolean v() {
        return x.measurePass.placed;
    }
}
