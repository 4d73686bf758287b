package items;

import adapter.Item;

/** An item together with the host it came from. */
public final class HostedItem {
    public final Object host;
    public final Item item;

    public HostedItem(Object host, Item item) {
        this.host = host;
        this.item = item;
    }
}
