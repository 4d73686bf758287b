// Stand-in for Compose graphics' GraphicsLayerScope (no members used).
package graphics;

public interface LayerScope {
}
