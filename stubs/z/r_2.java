// Stand-in for Compose runtime's CompositionImpl (v records a read).
package z;

import java.util.ArrayList;

public final class r_2 {
    public final ArrayList<Object> reads = new ArrayList<>();

    public void v(Object value) {
        reads.add(value);
    }
}
