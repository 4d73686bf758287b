// Stand-in for core's ColorUtils.setAlphaComponent under its short name.
package I0;

public final class a_2 {
    public static int h(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
