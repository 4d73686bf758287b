// Stand-in for fragment's SpecialEffectsController.Operation (only cast and printed).
package androidx.fragment.app;

public final class V_2 {
}
