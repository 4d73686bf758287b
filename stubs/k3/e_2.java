// Stand-in for kotlin.jvm.functions.Function2 (invoke is named k).
package k3;

public interface e_2 {
    Object k(Object first, Object second);
}
