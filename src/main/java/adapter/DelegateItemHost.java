/*
 * Keeps a supplier for the item and a lazy hostedItem, whose value the TaskDispatcher of kind 8
 * built with this host computes on the first getValue.
 */
package adapter;

import java.util.function.Supplier;

import app.ui.bridge.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hosts an item that another source provides. */
public final class DelegateItemHost {
    public final Supplier<Object> itemSource;
    public final Lazy<Object> hostedItem = LazyKt.lazy(new TaskDispatcher(8, this));

    public DelegateItemHost(Supplier<Object> itemSource) {
        this.itemSource = itemSource;
    }
}
