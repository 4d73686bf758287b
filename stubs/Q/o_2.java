// Stand-in for Compose's shared graphics layer scope (read, not used).
package Q;

public final class o_2 {
}
