// Stand-in for Compose text's TypefaceResult.Immutable (c value, d cacheable).
package k0;

public final class l_2 {
    public final Object c;
    public boolean d = true;

    public l_2(android.graphics.Typeface typeface) {
        this.c = typeface;
    }
}
