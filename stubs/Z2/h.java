// Stand-in for kotlin.collections.ArraysKt.toIntArray.
package Z2;

public final class h {
    public static int[] X(Integer[] values) {
        return kotlin.collections.ArraysKt.toIntArray(values);
    }
}
