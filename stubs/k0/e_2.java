// Stand-in for Compose text's FontFamilyResolverImpl (a request cache, b font list adapter, c platform adapter).
package k0;

public final class e_2 {
    public final B0.h a;
    public final Object b;
    public final R0.n_2 c;

    public e_2(B0.h a, Object b, R0.n_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
