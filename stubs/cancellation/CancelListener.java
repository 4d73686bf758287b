// Stand-in for core's CancellationSignal.OnCancelListener.
package cancellation;

public interface CancelListener {
    void cancel();
}
