// Stand-in for Compose graphics' Canvas (no members used).
package Q;

public interface e_2 {
}
