package app.concurrent;

import androidx.emoji2.text.p_2;

// Tuning values and slot markers used by the semaphore segments.
public abstract class SemaphoreConstants {

    public static final int segmentSize;
    public static final p_2 takenState = new p_2("TAKEN", 2);
    public static final int maxSpinCycles;
    public static final p_2 permitState = new p_2("PERMIT", 2);
    public static final p_2 brokenState = new p_2("BROKEN", 2);
    public static final p_2 cancelledState = new p_2("CANCELLED", 2);

    static {
        // Each value comes from z3.a_2.k with its property name and a default of 16 or 100.
        // segmentSize sets the slot count of every segment.
        segmentSize = z3.a_2.k("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
        maxSpinCycles = z3.a_2.k("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    }
}
