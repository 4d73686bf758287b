// Stand-in for Compose runtime's ObservedScopeMap: the values it observes, those invalidated, and its onChanged callback.
package snapshot;

import java.util.HashSet;

public final class ScopeMap {
    public final HashSet<Object> observed = new HashSet<>();
    public final ValueSet invalidated = new ValueSet();
    public final kotlin.jvm.functions.Function1<Object, Object> onChanged;

    public ScopeMap(kotlin.jvm.functions.Function1<Object, Object> onChanged) {
        this.onChanged = onChanged;
    }

    public void onChanged(Object value) {
        onChanged.invoke(value);
    }

    /** Stand-in for Compose runtime's IdentityArraySet. */
    public static final class ValueSet {
        public Object[] values = new Object[16];
        public int size;

        public void add(Object value) {
            // Scans linearly by identity in insertion order, unlike IdentityArraySet, which keeps
            // values sorted by identity hash and binary-searches them.
            for (int i = 0; i < size; i++) {
                if (values[i] == value) {
                    return;
                }
            }
            if (size == values.length) {
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            values[size++] = value;
        }

        public void clear() {
            java.util.Arrays.fill(values, 0, size, null);
            size = 0;
        }
    }
}
