// Stand-in for Compose runtime's snapshot globals (lock, open snapshots, next snapshot id).
package I;

public final class m_2 {
    public static final Object b = new Object();
    public static k_2 c = new k_2();
    public static int d = 1;
}
