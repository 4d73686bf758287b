/*
 * One fixed-size block of waiter slots for a semaphore. The constructor sizes acquirers from
 * SemaphoreConstants.segmentSize, f reports that same size, and a cancelled waiter's slot is
 * overwritten with cancelledState before h runs.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import z3.u_2;

public final class SemaphoreSegment extends u_2 {

    public final AtomicReferenceArray acquirers;

    public SemaphoreSegment(final long id, final SemaphoreSegment previous, final int pointers) {
        super(id, previous, pointers);
        this.acquirers = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void onCancellation(final int i, final CoroutineContext context) {
        // The slot is marked cancelled whatever it held before h is called.
        this.acquirers.set(i, SemaphoreConstants.cancelledState);
        this.h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
