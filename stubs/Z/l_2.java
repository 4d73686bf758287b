// Stand-in for Compose UI's Placeable.PlacementScope (b is place).
package Z;

public abstract class l_2 {
    public static void b(l_2 scope, m_2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
        placeable.placed = true;
    }
}
