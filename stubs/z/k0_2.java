// Stand-in for Compose runtime's Recomposer (b lock, c runner job, d close cause, o work continuation, r state).
package z;

public final class k0_2 {
    public final Object b = new Object();
    public u3.U_2 c;
    public Throwable d;
    public Object o;
    public final x3.N r = new x3.N(d0_2.Idle);
}
