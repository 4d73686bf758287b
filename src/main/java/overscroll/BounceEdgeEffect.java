/*
 * Replaces the edge glow with a translation of the whole RecyclerView. Each pull adds an offset
 * scaled by the list's height, and release or absorb hands control to a ViewOverscrollBinder,
 * whose MotionAnimation drives the motion back. While that animation runs the effect reports
 * itself unfinished. It never consumes distance and never draws, so the list's own translation is
 * the only visible result.
 */
package overscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bridge.TaskDispatcher;
import springs.MotionAnimation;

/**
 * Instead of a glow, moves the list with the pull, away from the pulled edge, and springs it back
 * to rest on release or absorb.
 */
public final class BounceEdgeEffect extends EdgeEffect {
    /** The share of the list's height that a full pull moves it. */
    public static final float PULL_FACTOR = 0.2f;
    public final RecyclerView recyclerView;
    public final int direction;
    public final ViewOverscrollBinder binder;

    public BounceEdgeEffect(RecyclerView recyclerView, int direction, Context context) {
        super(context);
        this.recyclerView = recyclerView;
        this.direction = direction;
        // The binder's animation comes from the dispatcher's kind 9 for this list and is cast to
        // MotionAnimation; the next line gives the binder a listener.
        this.binder = new ViewOverscrollBinder(recyclerView, (MotionAnimation) new TaskDispatcher(9, recyclerView).invoke());
        this.binder.listener = new ListenerSlot();
    }

    /**
     * Bottom-edge pulls move the list up and other edges move it down, so the list always moves
     * away from the pulled edge.
     */
    private float sign() {
        return direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM ? -1f : 1f;
    }

    @Override
    public void onPull(float deltaDistance) {
        // The displacement 0.5 is the midpoint; the two-argument overload ignores it anyway.
        onPull(deltaDistance, 0.5f);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        // A new pull cancels any running animation first, so the pull and the animation never move
        // the list at the same time.
        binder.lifecycle.animation.cancel();
        // Offsets add up; for example, a 0.1 pull at the top of a 1000 px list adds 0.1 × 1000 ×
        // 0.2 = 20 px, and at the bottom it subtracts 20 px.
        recyclerView.setTranslationY(recyclerView.getTranslationY()
                + sign() * deltaDistance * recyclerView.getHeight() * PULL_FACTOR);
    }

    @Override
    public float onPullDistance(float deltaDistance, float displacement) {
        // Returns the full delta, so the whole pull is treated as consumed.
        onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    @Override
    public float getDistance() {
        return 0f;
    }

    @Override
    public void onRelease() {
        binder.notifyDetached();
    }

    @Override
    public void onAbsorb(int velocity) {
        // Absorb velocity is signed and scaled the same way as a pull: 1000 px/s at the bottom
        // becomes −200.
        binder.lifecycle.animation.setStartVelocity(sign() * velocity * PULL_FACTOR);
        binder.notifyDetached();
    }

    @Override
    public boolean isFinished() {
        return !binder.lifecycle.animation.isRunning();
    }

    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }
}
