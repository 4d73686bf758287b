/*
 * A SquareFrameLayout subclass that only adds a context-only constructor.
 */
package app.ui.effects;

public final class SquareFrame extends me.rosuh.easywatermark.ui.widget.SquareFrameLayout {
    public SquareFrame(android.content.Context context) {
        super(context);
    }
}
