// Stand-in for Compose runtime's Snapshot (d is its id).
package I;

public abstract class g_2 {
    public final int id;

    public g_2(int id) {
        this.id = id;
    }

    public int d() {
        return id;
    }
}
