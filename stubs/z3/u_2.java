// Stand-in for kotlinx.coroutines.internal.Segment: a node of a linked list of slot segments.
package z3;

public abstract class u_2 {
    public final long id;
    public u_2 prev;
    public u_2 next;
    public int pointers;
    public int cleaned;

    public u_2(long id, u_2 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        if (prev != null) {
            prev.next = this;
        }
    }

    public abstract int f();

    public abstract void onCancellation(int index, kotlin.coroutines.CoroutineContext context);

    /** Counts a cleaned slot; once every slot is cleaned and nothing points here, unlinks this segment. */
    public final void h() {
        if (++cleaned == f() && pointers == 0) {
            if (prev != null) {
                prev.next = next;
            }
            if (next != null) {
                next.prev = prev;
            }
        }
    }
}
