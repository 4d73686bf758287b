// Stand-in for Compose UI's MeasurePassDelegate, the alignment lines owner of its node.
package node;

public final class MeasurePass implements b0.a_2 {
    public final LayoutDelegate layoutDelegate;
    public boolean layoutPending;
    public int previousOrder;
    public int order;
    public boolean placed;
    public boolean notPlaced;
    public int usageState;
    public final b0.w_2 alignments = new b0.w_2();
    public int layoutChildrenCalls;

    public MeasurePass(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
        alignments.a = this;
    }

    public Coordinator innerCoordinator() {
        return layoutDelegate.innerCoordinator;
    }

    public void onNotPlaced() {
        placed = false;
        notPlaced = true;
    }

    @Override
    public boolean e() {
        return placed;
    }

    @Override
    public b0.w_2 o() {
        return alignments;
    }

    @Override
    public void c() {
        // Here this only counts the call and clears the dirty flag, unlike Compose, which also
        // lays out and places the children.
        layoutChildrenCalls++;
        alignments.b = false;
    }

    @Override
    public b0.M_2 q() {
        return innerCoordinator();
    }
}
