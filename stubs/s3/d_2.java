// Stand-in for the iterator of kotlin's flattening sequence (a is hasNext).
package s3;

import java.util.Iterator;

public final class d_2 {
    public final Iterator<Object> iterator;

    public d_2(e_2 sequence) {
        this.iterator = sequence.iterator();
    }

    public boolean a() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
