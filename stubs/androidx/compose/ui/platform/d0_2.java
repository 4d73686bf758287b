// Stand-in for Compose UI's DisposableSaveableStateRegistry (no members used).
package androidx.compose.ui.platform;

public final class d0_2 {
}
