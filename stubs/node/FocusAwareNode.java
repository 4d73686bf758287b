// Stand-in for Compose UI's focus properties and focus event modifier nodes.
package node;

public interface FocusAwareNode {
    void onFocusEvent(focus.FocusState state);
}
