/*
 * Holds an item and a lazy hostedItem, which the TaskDispatcher of kind 5 built with this host
 * computes on the first getValue.
 */
package adapter;

import app.ui.bridge.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hosts an item it holds. */
public final class ItemHost {
    public final Item item;
    public final Lazy<Object> hostedItem = LazyKt.lazy(new TaskDispatcher(5, this));

    public ItemHost(Item item) {
        this.item = item;
    }
}
