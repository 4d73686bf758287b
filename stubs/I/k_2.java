// Stand-in for Compose runtime's SnapshotIdSet: an immutable set of snapshot ids (j adds one).
package I;

import java.util.BitSet;

public final class k_2 {
    public final BitSet ids;

    public k_2() {
        this(new BitSet());
    }

    private k_2(BitSet ids) {
        this.ids = ids;
    }

    public k_2 j(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new k_2(copy);
    }
}
