// Stand-in for core-ktx's ViewGroup children iterator (kind 1): hands on to ViewGroupKt.
package views;

import java.util.Iterator;

import android.view.View;
import android.view.ViewGroup;

public final class ChildIterator implements Iterator<View> {
    public final Iterator<View> iterator;

    public ChildIterator(int kind, Object target) {
        this.iterator = androidx.core.view.ViewGroupKt.iterator((ViewGroup) target);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public View next() {
        return iterator.next();
    }
}
