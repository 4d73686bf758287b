/*
 * Links a view to an optional MotionAnimation and a replaceable listener slot. When a lifecycle is
 * given, the constructor adds a ViewAttachListener to that animation's end listeners.
 * notifyDetached calls the slot's function with the view and the animation, then starts the
 * animation.
 */
package overscroll;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import springs.MotionAnimation;

public final class ViewOverscrollBinder {
    public ListenerSlot listener;
    public final View view;
    public final MotionAnimation lifecycle;

    public ViewOverscrollBinder(View view, MotionAnimation lifecycle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.lifecycle = lifecycle;
        // A null lifecycle skips the registration, and notifyDetached then runs only the slot's
        // function.
        if (lifecycle != null) {
            ViewAttachListener attachListener = new ViewAttachListener(this);
            ArrayList listeners = lifecycle.endListeners;
            if (!listeners.contains(attachListener)) {
                listeners.add(attachListener);
            }
        }
    }

    /**
     * The callback always runs before the animation starts. A missing slot or function skips the
     * callback, and a null lifecycle skips the start.
     */
    public final void notifyDetached() {
        Lambda<?> function;
        ListenerSlot listenerSlot = this.listener;
        MotionAnimation owner = this.lifecycle;
        if (listenerSlot != null) {
            View targetView = this.view;
            Intrinsics.checkNotNullParameter(targetView, "view");
            function = listenerSlot.function;
            if (function != null) {
                ((Function2<Object, Object, ?>) function).invoke(targetView, owner);
            }
        }
        if (owner != null) {
            owner.start();
        }
    }
}
