// Stand-in for Compose UI's focus event helpers (getFocusState over several targets, refreshFocusEventNodes).
package focusevents;

import java.util.ArrayList;

import focus.FocusState;
import focus.FocusTarget;
import modifier.ModifierNode;
import node.FocusAwareNode;

public final class FocusEvents {
    public static final ArrayList<FocusTarget> refreshed = new ArrayList<>();

    /** The first focused target below the node (child chain, then layout children) gives the state; none leaves Inactive. */
    public static FocusState combinedState(FocusAwareNode node) {
        ArrayList<ModifierNode> below = new ArrayList<>();
        for (ModifierNode n = ((ModifierNode) node).child; n != null; n = n.child) {
            below.add(n);
        }
        below.addAll(((ModifierNode) node).layoutChildren);
        for (ModifierNode n : below) {
            if (n instanceof FocusTarget && ((FocusTarget) n).currentState() != FocusState.Inactive) {
                return ((FocusTarget) n).currentState();
            }
        }
        return FocusState.Inactive;
    }

    public static void refreshEvents(FocusTarget target) {
        refreshed.add(target);
    }
}
