// Stand-in for Compose runtime's ReadonlySnapshot.
package I;

/**
 * Only stores its arguments, whereas Compose's ReadonlySnapshot also supports disposal and nested
 * snapshots.
 */
public final class f_2 extends g_2 {
    public final k_2 invalid;
    public final kotlin.jvm.functions.Function1<Object, Object> readObserver;

    public f_2(int id, k_2 invalid, kotlin.jvm.functions.Function1<Object, Object> readObserver) {
        super(id);
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
