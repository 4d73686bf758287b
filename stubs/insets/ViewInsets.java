// Stand-in for core's WindowInsetsCompat: hands on to it.
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class ViewInsets {
    public static final ViewInsets CONSUMED = new ViewInsets(WindowInsetsCompat.CONSUMED);
    public final WindowInsetsCompat insets;

    public ViewInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
