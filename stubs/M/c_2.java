// Stand-in for the Compose text receiver that is handed the typeface request cache (p, with a defaults mask).
package M;

public final class c_2 {
    public B0.h cache;

    public void p(B0.h cache, int mask) {
        this.cache = cache;
    }
}
