// Stand-in for kotlin.jvm.functions.Function0 whose invoke is named create.
package callbacks;

public interface Task extends kotlin.jvm.functions.Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
