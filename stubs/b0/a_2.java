// Stand-in for Compose UI's AlignmentLinesOwner (e isPlaced, o alignment lines, c layoutChildren, q inner coordinator).
package b0;

public interface a_2 {
    boolean e();

    w_2 o();

    void c();

    M_2 q();
}
