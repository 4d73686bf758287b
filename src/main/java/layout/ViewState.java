/*
 * An immutable holder for four int padding values, set once in the constructor.
 */
package layout;

/** A view's padding before insets were applied. */
public final class ViewState {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
