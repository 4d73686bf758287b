// Stand-in for the DisposableEffectResult that disposes a saveable state registry.
package androidx.compose.ui.platform;

public final class H_2 {
    public final d0_2 registry;

    public H_2(d0_2 registry) {
        this.registry = registry;
    }
}
