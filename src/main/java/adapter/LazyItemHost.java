package adapter;

import java.util.function.Supplier;

import app.ui.bridge.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hosts an item taken from its source when first needed. */
public final class LazyItemHost {
    public final Supplier<Object> itemSource;
    public final Lazy<Object> hostedItem = LazyKt.lazy(new TaskDispatcher(6, this));

    public LazyItemHost(Supplier<Object> itemSource) {
        this.itemSource = itemSource;
    }
}
