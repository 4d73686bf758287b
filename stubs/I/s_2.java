// Stand-in for Compose runtime's SnapshotStateObserver (f is its lock, h the current scope map).
package I;

public final class s_2 {
    public final Object f = new Object();
    public q_2 h;
}
