package H3;

/** A screen state. */
public final class h {
}
