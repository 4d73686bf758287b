// Stand-in for a Compose runtime collection (b adds an item).
package B;

import java.util.ArrayList;

public final class i_2 {
    public final ArrayList<Object> items = new ArrayList<>();

    public boolean b(Object item) {
        return items.add(item);
    }
}
