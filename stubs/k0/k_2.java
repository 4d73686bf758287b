// Stand-in for Compose text's TypefaceRequest (a weight, b style, c synthesis, d loader cache key).
package k0;

import java.util.Objects;

public final class k_2 {
    public final Object fontFamily;
    public final int a;
    public final int b;
    public final int c;
    public final Object d;

    public k_2(Object fontFamily, int a, int b, int c, Object d) {
        this.fontFamily = fontFamily;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof k_2)) {
            return false;
        }
        k_2 other = (k_2) o;
        return Objects.equals(fontFamily, other.fontFamily) && a == other.a && b == other.b && c == other.c
                && Objects.equals(d, other.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, a, b, c, d);
    }
}
