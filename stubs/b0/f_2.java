// Stand-in for Compose UI's Owner and LayoutNodeKt.requireOwner (v).
package b0;

/**
 * Compose's Owner is an interface, but this stub is a class.
 */
public final class f_2 {
    public final T_2 snapshotObserver = new T_2();

    public T_2 getSnapshotObserver() {
        return snapshotObserver;
    }

    public static f_2 v(androidx.compose.ui.node.a_2 node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
