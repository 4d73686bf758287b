package overscroll;

import runtime.Supplier;

public final class ListenerSlot {
    /**
     * Null means no callback, so notifyDetached goes straight to starting the animation.
     */
    public Supplier function;
}
