/*
 * A mutable holder for one optional function, which ViewOverscrollBinder.notifyDetached calls with
 * a view and an animation.
 */
package overscroll;

import kotlin.jvm.internal.Lambda;

public final class ListenerSlot {
    public Lambda<?> function;
}
