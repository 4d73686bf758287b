package app.concurrent;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/** The semaphore the segments serve; release gives back one permit. */
public final class SegmentSemaphore {
    public final Semaphore semaphore;

    public SegmentSemaphore(int permits, int acquiredPermits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    public void release() {
        semaphore.release();
    }
}
