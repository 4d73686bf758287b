// Stand-in for kotlinx.coroutines.Job (a is cancel).
package u3;

import java.util.concurrent.CancellationException;

public interface U_2 {
    void a(CancellationException cause);
}
