// Stand-in for Compose UI's GlobalSnapshotManager (b is its sent flag).
package androidx.compose.ui.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j0_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);
}
