// Stand-in for kotlin.jvm.functions.Function1.
package callbacks;

public interface UnaryTask extends kotlin.jvm.functions.Function1<Object, Object> {
}
