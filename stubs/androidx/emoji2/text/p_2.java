// Stand-in for kotlinx.coroutines.internal.Symbol under its short name (kind is always 2).
package androidx.emoji2.text;

public final class p_2 {
    public final kotlinx.coroutines.internal.Symbol symbol;

    public p_2(String name, int kind) {
        this.symbol = new kotlinx.coroutines.internal.Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
