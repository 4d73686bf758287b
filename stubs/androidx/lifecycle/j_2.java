// Stand-in for an androidx object whose lambda clears the reference it holds (m).
package androidx.lifecycle;

public final class j_2 {
    public Object m;
}
