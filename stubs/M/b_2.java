// Stand-in for Compose's merged completion lambdas; kind 9 closes the recomposer with the cause.
package M;

public final class b_2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object a;
    public final int b;
    public final Object c;

    public b_2(Object a, int b, Object c) {
        super(1);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public kotlin.Unit invoke(Throwable p) {
        z.k0_2 recomposer = (z.k0_2) a;
        synchronized (recomposer.b) {
            recomposer.d = (Throwable) c;
            recomposer.r.setValue(z.d0_2.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
