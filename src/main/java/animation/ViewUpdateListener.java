package animation;

/** The update listeners under the name the view code uses. */
public final class ViewUpdateListener extends listeners.AnimatorUpdateHandler {
    public ViewUpdateListener(int kind, Object target) {
        super(kind, target);
    }
}
