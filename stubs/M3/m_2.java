// Stand-in for Compose's merged no-argument lambdas; kind 6 draws a coordinator's draw modifiers on a canvas.
package M3;

public final class m_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Object a;
    public final int b;
    public final Object c;

    public m_2(Object a, int b, Object c) {
        super(0);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke() {
        ((b0.M_2) a).drawContainedDrawModifiers((Q.e_2) c);
        return kotlin.Unit.INSTANCE;
    }
}
