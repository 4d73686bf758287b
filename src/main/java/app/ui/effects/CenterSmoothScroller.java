/*
 * A LinearSmoothScroller that puts the target child's center on the container's center, moves 2.5
 * times slower than the base speed, and runs replaceable start and stop callbacks around each
 * scroll. Both callbacks default to AnimationKind entries that return Unit.
 */
package app.ui.effects;

public final class CenterSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public final float speedFactor;
    public kotlin.jvm.internal.Lambda<?> startCallback;
    public kotlin.jvm.internal.Lambda<?> stopCallback;

    public CenterSmoothScroller(android.content.Context context) {
        super(context);
        this.speedFactor = 2.5f;
        this.startCallback = AnimationKind.ON_START;
        this.stopCallback = AnimationKind.ON_STOP;
    }

    // Distance that brings the child's center to the container's center.
    @Override
    public final int calculateDtToFit(int childStart, int childEnd, int containerStart, int containerEnd, int snapPreference) {
        // Example: container 0 to 1000 and child 100 to 300 give 500 minus 200, a shift of 300.
        // Each half is rounded down by integer division.
        return containerStart + ((containerEnd - containerStart) / 2) - (childStart + ((childEnd - childStart) / 2));
    }

    @Override
    public final float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
        // The base value is milliseconds per pixel, so multiplying by 2.5 lengthens the scroll.
        return super.calculateSpeedPerPixel(displayMetrics) * this.speedFactor;
    }

    @Override
    public final void onStart() {
        ((kotlin.jvm.functions.Function0<?>) this.startCallback).invoke();
        android.util.Log.i("CenterSmoothScroller",
                "onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((kotlin.jvm.functions.Function0<?>) this.stopCallback).invoke();
        android.util.Log.i("CenterSmoothScroller",
                "onStop");
    }
}
