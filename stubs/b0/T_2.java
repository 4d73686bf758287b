// Stand-in for Compose UI's OwnerSnapshotObserver (a is observeReads: it runs the block for the scope).
package b0;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class T_2 {
    public final ArrayList<Object> observedScopes = new ArrayList<>();

    public void a(Object scope, Function1 onChanged, Function0 block) {
        observedScopes.add(scope);
        block.invoke();
    }
}
