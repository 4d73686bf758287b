// Stand-in for kotlin.Lazy (get is getValue).
package lang;

public interface LazyValue {
    Object get();
}
