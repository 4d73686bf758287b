package app.ui.effects;

import callbacks.UnaryTask;
import entries.Entry;
import lang.Unit;
import params.Param;
import runtime.Checks;
import runtime.Supplier;

/**
 * One-argument no-op callbacks that return Unit. Each shared constant keeps a single kind.
 */
public final class CallbackSink extends Supplier implements UnaryTask {
    public static final CallbackSink BOOLEAN_SINK = new CallbackSink(1, 0);
    public static final CallbackSink CONTENT_SINK = new CallbackSink(1, 1);
    public static final CallbackSink PAIR_SINK = new CallbackSink(1, 2);
    public static final CallbackSink FLOAT_SINK = new CallbackSink(1, 3);
    public final int kind;

    public CallbackSink(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // No branch stores the argument. A wrong type throws ClassCastException, and null fails on
        // unboxing in kinds 0 and 3. Kinds 1 and 2 pass it to Checks.checkNotNullParameter.
        switch (kind) {
            case 0:
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            case 1:
                Checks.checkNotNullParameter((Entry) arg, "it");
                return Unit.INSTANCE;
            case 2:
                Checks.checkNotNullParameter((Param) arg, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            default:
                ((Number) arg).floatValue();
                return Unit.INSTANCE;
        }
    }
}
