// Stand-in for kotlinx.coroutines.flow.StateFlowImpl: hands on to a MutableStateFlow.
package x3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class N {
    public final MutableStateFlow<Object> flow;

    public N(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets the state when expected is null, else only if the state still equals expected. */
    public boolean i(Object expected, Object newState) {
        if (expected == null) {
            flow.setValue(newState);
            return true;
        }
        return flow.compareAndSet(expected, newState);
    }
}
