// Stand-in for Compose UI's LayoutNodeLayoutDelegate.
package node;

public final class LayoutDelegate {
    public final androidx.compose.ui.node.a_2 layoutNode;
    public final MeasurePass measurePass = new MeasurePass(this);
    public MeasurePass lookaheadPass;
    public int placeOrder;
    public long pendingConstraints;
    public final Coordinator innerCoordinator = new Coordinator(this);
    public Coordinator outerCoordinator = innerCoordinator;

    public LayoutDelegate(androidx.compose.ui.node.a_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public Coordinator coordinator() {
        return outerCoordinator;
    }
}
