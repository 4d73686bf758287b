/*
 * Holds the control panel's three item actions as one Kotlin function object, chosen by index. The
 * position arrives boxed and is unboxed as an Integer.
 */
package panel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The control panel's item actions on a position: 0 scrolls to it, 1 selects it, 2 clears the selection. */
public final class PanelAction extends Lambda<Object> implements Function1<Object, Object> {
    public final ControlPanel panel;
    public final int index;

    public PanelAction(ControlPanel panel, int index) {
        super(1);
        this.panel = panel;
        this.index = index;
    }

    @Override
    public Object invoke(Object position) {
        // Index 0 scrolls, 1 stores the position as selected, and any other index sets the
        // selection to −1.
        switch (index) {
            case 0:
                // Returns early, so a scroll leaves the selection alone and skips the full adapter
                // refresh.
                panel.list.smoothScrollToPosition((Integer) position);
                return kotlin.Unit.INSTANCE;
            case 1:
                panel.adapter.selected = (Integer) position;
                break;
            default:
                panel.adapter.selected = -1;
                break;
        }
        // Rebinds every item so the old and new selection both redraw.
        panel.adapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
