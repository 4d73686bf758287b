// Stand-in for kotlin.jvm.functions.Function2.
package callbacks;

public interface BinaryTask extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
