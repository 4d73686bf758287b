// Stand-in for Compose UI's focus event helpers (getFocusState over several targets, refreshFocusEventNodes).
package focusevents;

import java.util.ArrayList;

import focus.FocusState;
import focus.FocusTarget;
import modifier.ModifierNode;
import node.FocusAwareNode;

public final class FocusEvents {
    public static final ArrayList<FocusTarget> refreshed = new ArrayList<>();

    /** The first focused target on the node's child chain gives the state; none leaves Inactive. */
    public static FocusState combinedState(FocusAwareNode node) {
        for (ModifierNode n = ((ModifierNode) node).child; n != null; n = n.child) {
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
