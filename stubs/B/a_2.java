// Stand-in for Compose runtime's IdentityArrayIntMap.
package B;

import java.util.IdentityHashMap;

public final class a_2 {
    public final IdentityHashMap<Object, Integer> map = new IdentityHashMap<>();
}
