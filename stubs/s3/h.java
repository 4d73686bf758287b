// Stand-in for kotlin.sequences.SequencesKt.plus(Sequence, element).
package s3;

public final class h {
    public static e_2 e0(kotlin.sequences.Sequence<?> sequence, Object element) {
        return new e_2(kotlin.sequences.SequencesKt.plus((kotlin.sequences.Sequence<Object>) sequence, element));
    }
}
