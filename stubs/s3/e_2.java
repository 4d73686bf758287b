// Stand-in for kotlin's internal flattening sequence: hands on to the sequence it wraps.
package s3;

import java.util.Iterator;

public final class e_2 implements kotlin.sequences.Sequence<Object> {
    public final kotlin.sequences.Sequence<Object> sequence;

    public e_2(kotlin.sequences.Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
