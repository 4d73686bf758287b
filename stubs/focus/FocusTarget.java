// Stand-in for Compose UI's FocusTargetNode: its state, re-read by invalidateFocus from the pending state.
package focus;

public class FocusTarget extends modifier.ModifierNode {
    public FocusState state = FocusState.Inactive;
    public FocusState pendingState = FocusState.Inactive;
    public int updates;

    public FocusState currentState() {
        return state;
    }

    public void invalidateFocus() {
        state = pendingState;
    }

    public void updateFocusState() {
        updates++;
    }
}
