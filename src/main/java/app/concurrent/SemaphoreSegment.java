package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import z3.u_2;

public final class SemaphoreSegment extends u_2 {

    public final AtomicReferenceArray g;

    /**
     * The slot array has segmentSize entries and starts all null. f() reports the same size.
     */
    public SemaphoreSegment(final long id, final SemaphoreSegment previous, final int pointers) {
        super(id, previous, pointers);
        this.g = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void g(final int i, final CoroutineContext context) {
        // The slot is marked cancelled before h() runs, so h() already sees the marker.
        this.g.set(i, SemaphoreConstants.cancelledState);
        this.h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.e + ", hashCode=" + this.hashCode() + ']';
    }
}
