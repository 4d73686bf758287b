// Stand-in for Compose runtime's ReadonlySnapshot.
package I;

public final class f_2 extends g_2 {
    public final k_2 invalid;
    public final k3.c_2 readObserver;

    public f_2(int id, k_2 invalid, k3.c_2 readObserver) {
        super(id);
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
