// Stand-in for core's OnApplyWindowInsetsListener.
package insets;

public interface InsetsListener {
    ViewInsets onApplyInsets(android.view.View view, ViewInsets insets);
}
