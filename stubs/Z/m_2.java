// Stand-in for Compose UI's Placeable: where it was last placed.
package Z;

public abstract class m_2 {
    public int x;
    public int y;
    public boolean placed;
}
