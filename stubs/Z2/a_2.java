// Stand-in for kotlin.collections.AbstractCollection.
package Z2;

public abstract class a_2 extends kotlin.collections.AbstractCollection<Object> {
}
