package app.ui.effects;

/** Forwards to the layout manager's first (index 0) or second scroll callback. */
public final class ScrollCallback extends lambda.Supplier implements functions.Task {
    public final int index;
    public final me.rosuh.easywatermark.ui.widget.CenterLayoutManager manager;

    public ScrollCallback(me.rosuh.easywatermark.ui.widget.CenterLayoutManager manager, int index) {
        super(0);
        this.index = index;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 goes to the stop callback, so 1 and every other value act the
        // same.
        switch (index) {
            case 0:
                ((functions.Task) this.manager.onScrollStart).invoke();
                return result.NoValue.INSTANCE;
            default:
                ((functions.Task) this.manager.onScrollStop).invoke();
                return result.NoValue.INSTANCE;
        }
    }
}
