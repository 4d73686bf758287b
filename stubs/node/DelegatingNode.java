// Stand-in for Compose UI's DelegatingNode.
package node;

public class DelegatingNode extends modifier.ModifierNode {
}
