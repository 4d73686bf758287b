package app.concurrent;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/** The semaphore the segments serve; b releases one permit. */
public final class i_2 {
    public final Semaphore semaphore;

    public i_2(int permits, int acquiredPermits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    public void b() {
        semaphore.release();
    }
}
