// Stand-in for core-ktx's ViewGroup.children sequence (kind 0): hands on to ViewGroupKt.
package Q0;

import java.util.Iterator;

import android.view.View;
import android.view.ViewGroup;

public final class b0_2 implements kotlin.sequences.Sequence<View> {
    public final ViewGroup viewGroup;

    public b0_2(int kind, Object viewGroup) {
        this.viewGroup = (ViewGroup) viewGroup;
    }

    @Override
    public Iterator<View> iterator() {
        return androidx.core.view.ViewGroupKt.iterator(viewGroup);
    }
}
