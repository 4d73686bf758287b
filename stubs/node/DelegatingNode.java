// Stand-in for Compose UI's DelegatingNode: the head of its delegate chain (each delegate's child is the next).
package node;

public class DelegatingNode extends modifier.ModifierNode {
    public modifier.ModifierNode delegate;
}
