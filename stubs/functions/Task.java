// Stand-in for kotlin.jvm.functions.Function0.
package functions;

public interface Task extends kotlin.jvm.functions.Function0<Object> {
}
