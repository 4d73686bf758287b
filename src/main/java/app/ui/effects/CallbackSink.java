/*
 * A one-argument Kotlin function whose kind, fixed at construction, picks a type check to run on
 * the argument before it returns Unit. The four shared instances cover kinds 0 to 3, so callers
 * can hand them over wherever a callback of that argument type is needed and nothing should
 * happen.
 */
package app.ui.effects;

import entries.Entry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import params.Param;

public final class CallbackSink extends Lambda<Object> implements Function1<Object, Object> {
    public static final CallbackSink BOOLEAN_SINK = new CallbackSink(1, 0);
    public static final CallbackSink CONTENT_SINK = new CallbackSink(1, 1);
    public static final CallbackSink PAIR_SINK = new CallbackSink(1, 2);
    public static final CallbackSink FLOAT_SINK = new CallbackSink(1, 3);
    public final int kind;

    /**
     * The arity goes to Lambda and is 1 for every shared instance. Any kind other than 0, 1 or 2
     * takes the Number branch.
     */
    public CallbackSink(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // No branch stores the argument. A wrong type throws ClassCastException, and null fails on
        // unboxing in kinds 0 and 3. Kinds 1 and 2 pass it to Intrinsics.checkNotNullParameter.
        switch (kind) {
            case 0:
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Entry) arg, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Param) arg, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            default:
                ((Number) arg).floatValue();
                return Unit.INSTANCE;
        }
    }
}
