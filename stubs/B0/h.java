// Stand-in for Compose text's TypefaceRequestCache (d is its lock, e its LRU cache).
package B0;

public final class h {
    public final Object d = new k0.j_2();
    public final Object e = new Z.k_2(16);
}
