// Stand-in for Compose UI's AlignmentLines: a owner, b dirty, i the owner's lines, lines the lines gathered.
package b0;

import java.util.HashMap;
import java.util.Map;

public class w_2 {
    public Object a;
    public boolean b;
    public final Map<Z.f_2, Integer> i = new HashMap<>();
    public final Map<Z.f_2, Integer> lines = new HashMap<>();
    public boolean usedInLayout;
    public boolean previouslyUsed;

    public Map<Z.f_2, Integer> b(M_2 coordinator) {
        return coordinator.alignmentLines;
    }

    public int c(M_2 coordinator, Z.f_2 line) {
        return coordinator.alignmentLines.get(line);
    }

    public static void a(w_2 lines, Z.f_2 line, int position, M_2 coordinator) {
        lines.lines.put(line, position);
    }
}
