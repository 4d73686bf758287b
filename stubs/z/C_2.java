// Stand-in for Compose runtime's DisposableEffectScope (no members used).
package z;

public final class C_2 {
}
