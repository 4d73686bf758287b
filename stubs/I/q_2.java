// Stand-in for Compose runtime's ObservedScopeMap (b scope, c its reads, d token, f scope to values).
package I;

import java.util.HashMap;

public final class q_2 {
    public b0.S_2 b;
    public B.a_2 c;
    public int d;
    public final ScopeValues f = new ScopeValues();

    /** Records a read of value with token in the scope's reads. */
    public void c(Object value, int token, b0.S_2 scope, B.a_2 reads) {
        reads.map.put(value, token);
    }

    public static final class ScopeValues {
        public final HashMap<Object, Object> map = new HashMap<>();

        public void l(Object key, Object value) {
            map.put(key, value);
        }
    }
}
