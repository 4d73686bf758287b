package app.ui.effects;

/**
 * Shared callback: ends an animator when its fragment operation is canceled, or applies
 * window insets through a handler and reports them as consumed.
 */
public final class OperationAnimCallback implements androidx.core.view.OnApplyWindowInsetsListener, androidx.core.os.CancellationSignal.OnCancelListener {
    /**
     * Holds an Animator for onCancel() or an insets handler for onApplyWindowInsets(); each method casts
     * it, so an instance only works for the callback matching what it was built with.
     */
    public final Object delegate;
    public final Object data;

    public OperationAnimCallback(Object delegate, Object data) {
        this.delegate = delegate;
        this.data = data;
    }

    @Override
    public void onCancel() {
        androidx.fragment.app.V_2 operation =
                (androidx.fragment.app.V_2) this.data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
        ((android.animation.Animator) this.delegate).end();
        // Guarding the call means the message string is built only when verbose logging is on for
        // this tag.
        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE))
            android.util.Log.v("FragmentManager",
                    "Animator from operation " + operation + " has been canceled.");
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(
            android.view.View view,
            androidx.core.view.WindowInsetsCompat windowInsets) {
        kotlin.jvm.internal.Lambda<?> insetsHandler = (kotlin.jvm.internal.Lambda<?>) delegate;
        layout.ViewState initialPadding = (layout.ViewState) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) insetsHandler).invoke(view, windowInsets, initialPadding);
        // Always reports the insets as consumed, whatever the handler did.
        return androidx.core.view.WindowInsetsCompat.CONSUMED;
    }

    public OperationAnimCallback(kotlin.jvm.functions.Function3<Object, Object, Object, Object> insetsHandler, layout.ViewState initialPadding) {
        this.delegate = (kotlin.jvm.internal.Lambda<?>) insetsHandler;
        this.data = initialPadding;
    }
}
