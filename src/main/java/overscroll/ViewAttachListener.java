/*
 * Holds a reference back to the ViewOverscrollBinder that creates it and adds it to its
 * animation's end listeners.
 */
package overscroll;

public final class ViewAttachListener {
    public final ViewOverscrollBinder owner;

    public ViewAttachListener(ViewOverscrollBinder viewOverscrollBinder) {
        this.owner = viewOverscrollBinder;
    }
}
