package scroll;

/** Holder for a view's touch tracking state; created on demand. */
public final class TouchTracker {
}
