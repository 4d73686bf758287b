// Stand-in for Compose UI's OwnerScope (no members used).
package b0;

public interface S_2 {
}
