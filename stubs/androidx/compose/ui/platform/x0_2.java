// Stand-in for Compose UI's ScrollObservationScope (d is the list of all live scopes).
package androidx.compose.ui.platform;

import java.util.List;

public final class x0_2 implements b0.S_2 {
    public final List<Object> d;

    public x0_2(List<Object> allScopes) {
        this.d = allScopes;
    }
}
