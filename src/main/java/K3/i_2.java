package K3;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.concurrent.LambdaDispatcher;

/** The selection count button: it shows the count of selected images, and hides at none. */
public final class i_2 {
    public final ExtendedFloatingActionButton d;
    public final LambdaDispatcher onCount = new LambdaDispatcher(9, this);

    public i_2(ExtendedFloatingActionButton d) {
        this.d = d;
    }
}
