// Stand-in for Compose UI's accessibility delegate (f its view's owner, N the scroll-event callback, P_3 action ids).
package androidx.compose.ui.platform;

public final class AndroidComposeViewAccessibilityDelegateCompat {
    public static final int[] P_3 = new int[0];
    public final b0.f_2 f;
    public final kotlin.jvm.functions.Function1<Object, Object> N = scope -> kotlin.Unit.INSTANCE;

    public AndroidComposeViewAccessibilityDelegateCompat(b0.f_2 owner) {
        this.f = owner;
    }
}
