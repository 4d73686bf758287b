// Stand-in for kotlin.Pair (final, so it is held, not extended).
package Y2;

public final class e_2 {
    public final kotlin.Pair<Object, Object> pair;

    public e_2(Object first, Object second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
