// Stand-in for kotlin.Unit under a second name.
package result;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
