// Stand-in for kotlinx.coroutines.JobSupport: hands on to a real Job.
package u3;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class d0_2 implements U_2 {
    public final Job job;

    public d0_2(Job job) {
        this.job = job;
    }

    @Override
    public void a(CancellationException cause) {
        job.cancel(cause);
    }

    public Object K(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1<Object, Object> handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, (kotlin.jvm.functions.Function1) handler);
    }
}
