// Stand-in for kotlin.collections.AbstractMap.
package Z2;

public abstract class b_2 extends kotlin.collections.AbstractMap<Object, Object> {
}
