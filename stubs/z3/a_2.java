// Stand-in for kotlinx.coroutines.internal.systemProp$default: mask bit 4 defaults min to 1, bit 8 max to Integer.MAX_VALUE.
package z3;

public final class a_2 {
    public static int k(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue,
                (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
