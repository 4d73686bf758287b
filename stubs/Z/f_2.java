// Stand-in for Compose UI's AlignmentLine (a map key).
package Z;

public abstract class f_2 {
}
