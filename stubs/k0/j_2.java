// Stand-in for Compose text's PlatformTypefaces (c creates the default typeface); also used as a lock.
package k0;

import android.graphics.Typeface;

public final class j_2 {
    public Typeface c(int weight, int style) {
        return Typeface.create(Typeface.DEFAULT, weight, style == 1);
    }
}
