/*
 * Lets a CenterLayoutManager's start and stop hooks be passed as a Function0. The manager's field
 * is read at each call, so a hook assigned later is still used.
 */
package app.ui.effects;

/** Forwards to the layout manager's first (index 0) or second scroll callback. */
public final class ScrollCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final me.rosuh.easywatermark.ui.widget.CenterLayoutManager manager;

    public ScrollCallback(me.rosuh.easywatermark.ui.widget.CenterLayoutManager manager, int index) {
        super(0);
        this.index = index;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                ((kotlin.jvm.functions.Function0<?>) this.manager.onScrollStart).invoke();
                return kotlin.Unit.INSTANCE;
            // Any index other than 0 selects the stop callback.
            default:
                ((kotlin.jvm.functions.Function0<?>) this.manager.onScrollStop).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
