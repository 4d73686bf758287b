// Stand-in for a Compose UI node collected by a visitor (no members used).
package K;

public final class d_2 {
}
