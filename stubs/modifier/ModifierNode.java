// Stand-in for Compose UI's Modifier.Node.
package modifier;

public class ModifierNode {
    public ModifierNode node = this;
    /**
     * Starts true in this stub, unlike Compose, where a node starts detached until it is attached.
     */
    public boolean isAttached = true;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public final java.util.ArrayList<ModifierNode> layoutChildren = new java.util.ArrayList<>();
}
