// Stand-in for Compose UI's NodeCoordinator layer-commit callback (f).
package b0;

public final class e_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> f = coordinator -> kotlin.Unit.INSTANCE;
}
