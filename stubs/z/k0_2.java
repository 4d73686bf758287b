// Stand-in for Compose runtime's Recomposer (b lock, c runner job, d close cause, o work continuation, r state).
package z;

public final class k0_2 {
    public final Object b = new Object();
    public kotlinx.coroutines.Job c;
    public Throwable d;
    public Object o;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(d0_2.Idle);
}
