/*
 * Each constant is a zero-argument function whose invoke() switches on its kind to either build a
 * new object (a pulsing alpha animation, paints, SRC_ATOP transfer modes, an AtomicBoolean flag, a
 * touch tracker or a single-thread coroutine dispatcher) or log a line and return Unit. A new
 * object is built on every call, so a caller that needs one shared instance must keep the result
 * itself. Kinds 1 to 4 do nothing but return Unit.
 */
package app.ui.effects;

/** Shared no-argument callbacks; each instance builds or does one thing chosen by its kind. */
public final class AnimationKind extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final AnimationKind FADE_ANIMATION = new AnimationKind(0, 0);
    public static final AnimationKind ON_START = new AnimationKind(0, 1);
    public static final AnimationKind ON_STOP = new AnimationKind(0, 2);
    public static final AnimationKind EMPTY_THREE = new AnimationKind(0, 3);
    public static final AnimationKind EMPTY_FOUR = new AnimationKind(0, 4);
    public static final AnimationKind RED_PAINT = new AnimationKind(0, 5);
    public static final AnimationKind SRC_ATOP_MODE = new AnimationKind(0, 6);
    public static final AnimationKind PLAIN_PAINT = new AnimationKind(0, 7);
    public static final AnimationKind SRC_ATOP_MODE_2 = new AnimationKind(0, 8);
    public static final AnimationKind ON_REMOVE = new AnimationKind(0, 9);
    public static final AnimationKind ON_REMOVE_CANCEL = new AnimationKind(0, 10);
    public static final AnimationKind ON_REMOVE_PREVIEW = new AnimationKind(0, 11);
    public static final AnimationKind FLAG_HOLDER = new AnimationKind(0, 12);
    public static final AnimationKind SRC_ATOP_MODE_3 = new AnimationKind(0, 13);
    public static final AnimationKind PLAIN_PAINT_2 = new AnimationKind(0, 14);
    public static final AnimationKind TOUCH_TRACKER = new AnimationKind(0, 15);
    public static final AnimationKind SINGLE_THREAD = new AnimationKind(0, 16);
    public static final AnimationKind PLAIN_PAINT_3 = new AnimationKind(0, 17);
    /**
     * Selects the branch in invoke(); any value outside 0 to 16 falls to the default, so kind 17
     * (PLAIN_PAINT_3) yields a plain Paint.
     */
    public final int kind;

    /**
     * The id is passed to Lambda as the arity; every constant here passes 0, matching Function0.
     */
    public AnimationKind(int id, int kind) {
        super(id);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Goes from fully opaque to fully transparent.
                android.view.animation.Animation animation =
                        new android.view.animation.AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(400L);
                // The value -1 is Animation.INFINITE and 2 is Animation.REVERSE, so the fade runs
                // 400 ms out, 400 ms back in, and repeats without end.
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return kotlin.Unit.INSTANCE;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5: {
                android.graphics.Paint paint = new android.graphics.Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                // Packed ARGB int passed straight to setColor.
                int color = -65536;
                paint.setColor(color);
                return paint;
            }
            case 6: {
                // Kinds 6, 8 and 13 build the same SRC_ATOP mode, each a separate object per call.
                return new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
            case 7:
                return new android.graphics.Paint();
            case 8: {
                android.graphics.PorterDuffXfermode xfermode =
                        new android.graphics.PorterDuffXfermode(
                                android.graphics.PorterDuff.Mode.SRC_ATOP);
                return xfermode;
            }
            case 9: {
                android.util.Log.i("gestureDetectorCompat",
                        "onRemove");
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                android.util.Log.i("gestureDetectorCompat",
                        "onRemoveCancel");
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                android.util.Log.i("gestureDetectorCompat",
                        "onRemovePreview");
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                return new java.util.concurrent.atomic.AtomicBoolean(
                        false);
            case 13: {
                return new android.graphics.PorterDuffXfermode(
                        android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
            case 14:
                return new android.graphics.Paint();
            case 15:
                return new scroll.TouchTracker();
            case 16: {
                java.util.concurrent.ExecutorService executor =
                        java.util.concurrent.Executors.newSingleThreadExecutor();
                // Fails with a NullPointerException, naming the call, if the factory returned
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
                // Wraps the executor as a coroutine dispatcher; each call creates its own executor
                // and thread.
                return kotlinx.coroutines.ExecutorsKt.from(executor);
            }
            // Reached by kind 17 and any unlisted kind.
            default:
                return new android.graphics.Paint();
        }
    }
}
