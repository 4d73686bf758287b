// Stand-in for kotlin.jvm.internal.Lambda under the name the code uses.
package runtime;

public abstract class Supplier extends kotlin.jvm.internal.Lambda<Object> {
    public Supplier(int arity) {
        super(arity);
    }
}
