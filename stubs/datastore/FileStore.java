// Stand-in for DataStore's SingleProcessDataStore: its file (made lazily by TaskDispatcher kind 14), state and the active files.
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class FileStore {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();
    public final Function0<Object> produceFile;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    private final Lazy<Object> file = LazyKt.lazy(new app.ui.bridge.TaskDispatcher(14, this));

    public FileStore(Function0<Object> produceFile) {
        this.produceFile = produceFile;
    }

    public File file() {
        return (File) file.getValue();
    }
}
