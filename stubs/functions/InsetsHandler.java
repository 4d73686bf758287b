// Stand-in for the Function3 (View, insets, initial padding) -> Unit of a doOnApplyWindowInsets helper.
package functions;

public interface InsetsHandler {
    Object handle(android.view.View view, insets.ViewInsets insets, layout.ViewState initialPadding);
}
