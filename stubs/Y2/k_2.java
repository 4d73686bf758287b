// Stand-in for kotlin.Unit under its short name.
package Y2;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
