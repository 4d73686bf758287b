package adapter;

import kotlin.jvm.functions.Function1;

/** What a list item does on a click, on a long press, and on a click while it is selected. */
public final class ItemCallbacks {
    public final Function1<Object, Object> onClick;
    public final Function1<Object, Object> onLongClick;
    public final Function1<Object, Object> onReselect;

    public ItemCallbacks(Function1<Object, Object> onClick, Function1<Object, Object> onLongClick, Function1<Object, Object> onReselect) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReselect = onReselect;
    }
}
