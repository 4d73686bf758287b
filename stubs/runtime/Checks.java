// Stand-in for kotlin.jvm.internal.Intrinsics' null checks.
package runtime;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
