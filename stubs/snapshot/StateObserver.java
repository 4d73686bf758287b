// Stand-in for Compose runtime's SnapshotStateObserver (its scope maps, notifying flag and pending changes).
package snapshot;

import java.util.ArrayDeque;
import java.util.Set;

import common.ObjectVector;

public final class StateObserver {
    public final ObjectVector scopeMaps = new ObjectVector(new Object[16]);
    public boolean notifying;
    public final ArrayDeque<Set<Object>> pendingChanges = new ArrayDeque<>();

    /** Takes the next pending change set into the scope maps' invalidated sets; true when there was one. */
    public static boolean drainChanges(StateObserver observer) {
        Set<Object> changes = observer.pendingChanges.poll();
        if (changes == null) {
            return false;
        }
        for (int i = 0; i < observer.scopeMaps.size; i++) {
            ScopeMap map = (ScopeMap) observer.scopeMaps.content[i];
            for (Object value : changes) {
                if (map.observed.contains(value)) {
                    map.invalidated.add(value);
                }
            }
        }
        return true;
    }
}
