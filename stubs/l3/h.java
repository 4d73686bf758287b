// Stand-in for kotlin.jvm.internal.Lambda under its short name.
package l3;

public abstract class h extends kotlin.jvm.internal.Lambda<Object> {
    public h(int arity) {
        super(arity);
    }
}
