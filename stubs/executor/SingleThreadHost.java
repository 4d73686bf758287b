// Stand-in for kotlinx.coroutines' dispatcher over an executor (executor.asCoroutineDispatcher()).
package executor;

import java.util.concurrent.ExecutorService;

public final class SingleThreadHost {
    public final kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher;

    public SingleThreadHost(ExecutorService executor) {
        this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
    }
}
