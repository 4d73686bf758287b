// Stand-in for androidx.palette's Palette under its short name: holds one.
package n1;

public final class e_2 {
    public final androidx.palette.graphics.Palette palette;

    public e_2(androidx.palette.graphics.Palette palette) {
        this.palette = palette;
    }
}
