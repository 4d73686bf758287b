// Stand-in for kotlin.jvm.internal.Lambda under a second name; it is a runtime.Supplier.
package lambda;

public abstract class Supplier extends runtime.Supplier {
    public Supplier(int arity) {
        super(arity);
    }
}
