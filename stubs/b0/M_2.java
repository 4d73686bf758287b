// Stand-in for Compose UI's NodeCoordinator (l wrappedBy, j layout node, A last draw skipped, C layer scope).
package b0;

import java.util.HashMap;
import java.util.Map;

public abstract class M_2 implements S_2 {
    public static final Q.o_2 C = new Q.o_2();
    public M_2 l;
    public androidx.compose.ui.node.a_2 j;
    public boolean A;
    public final Map<Z.f_2, Integer> alignmentLines = new HashMap<>();
    public Q.e_2 drawnOn;

    public void drawContainedDrawModifiers(Q.e_2 canvas) {
        drawnOn = canvas;
    }
}
