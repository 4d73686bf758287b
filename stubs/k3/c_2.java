// Stand-in for kotlin.jvm.functions.Function1 (invoke is named m).
package k3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object m(Object p);

    @Override
    default Object invoke(Object p) {
        return m(p);
    }
}
