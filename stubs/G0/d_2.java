// Stand-in for core's ContextCompat.getColor under its short name.
package G0;

public final class d_2 {
    public static int a(android.content.Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
