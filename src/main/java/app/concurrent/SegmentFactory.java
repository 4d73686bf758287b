package app.concurrent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * One shared instance. Its arity of 2 matches invoke, which takes an id and the previous segment.
     */
    public static final SegmentFactory createSegmentFunction = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(final Object id, final Object previous) {
        // The id is unboxed through Number, so any boxed integral type works. Every new segment
        // starts with a pointer count of 0.
        final long longValue = ((Number) id).longValue();
        final SemaphoreSegment semaphoreSegment = (SemaphoreSegment) previous;
        final int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    // Needed for constructing constant reference
    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
