package app.concurrent;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

// Tuning values and slot markers used by the semaphore segments.
public abstract class SemaphoreConstants {

    public static final int segmentSize;
    public static final Symbol takenState = new Symbol("TAKEN");
    public static final int maxSpinCycles;
    public static final Symbol permitState = new Symbol("PERMIT");
    public static final Symbol brokenState = new Symbol("BROKEN");
    public static final Symbol cancelledState = new Symbol("CANCELLED");

    static {
        // Each value comes from systemProp: its property name, a default of 16 or 100, at least 1.
        // segmentSize sets the slot count of every segment.
        segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
        maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    }
}
