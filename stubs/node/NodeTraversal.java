// Stand-in for Compose UI's node traversal helpers (pop, addLayoutNodeChildren).
package node;

import common.ObjectVector;
import modifier.ModifierNode;

public final class NodeTraversal {
    public static ModifierNode pop(ObjectVector stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * Adds in list order; Compose adds them reversed.
     */
    public static void addChildren(ObjectVector into, ModifierNode node) {
        for (ModifierNode child : node.layoutChildren) {
            into.add(child);
        }
    }
}
