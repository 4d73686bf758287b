package adapter;

import callbacks.UnaryTask;

/** What a list item does on a click, on a long press, and on a click while it is selected. */
public final class ItemCallbacks {
    public final UnaryTask onClick;
    public final UnaryTask onLongClick;
    public final UnaryTask onReselect;

    public ItemCallbacks(UnaryTask onClick, UnaryTask onLongClick, UnaryTask onReselect) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReselect = onReselect;
    }
}
