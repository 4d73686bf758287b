package listeners;

import android.animation.ValueAnimator;
import android.view.View;

import me.rosuh.easywatermark.ui.widget.ProgressImageView;

/** Applies an animator's value to a view: kind 2 as its alpha, kind 3 as a ProgressImageView's progress. */
public class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (kind == 3) {
            ((ProgressImageView) target).setProgress(value);
        } else {
            ((View) target).setAlpha(value);
        }
    }
}
