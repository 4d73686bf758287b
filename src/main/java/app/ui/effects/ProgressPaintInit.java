/*
 * A no-argument Kotlin function that builds one of two objects for a ProgressImageView, depending
 * on kind. Kind 0 gives a Paint in the view's finish colour. Any other kind gives a float animator
 * with an update handler bound to the same view.
 */
package app.ui.effects;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import listeners.AnimatorUpdateHandler;
import me.rosuh.easywatermark.ui.widget.ProgressImageView;

public final class ProgressPaintInit extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ProgressImageView progressView;

    public ProgressPaintInit(ProgressImageView progressView, int kind) {
        super(0);
        this.kind = kind;
        this.progressView = progressView;
    }

    @Override
    public final Object invoke() {
        ProgressImageView progressView = this.progressView;
        switch (kind) {
            case 0:
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. The colour is read when invoke runs, so later
                // changes to finishColor don't reach this Paint.
                Paint paint = new Paint(1);
                paint.setColor(progressView.finishColor);
                return paint;
            default:
                // The animator runs from 0 to 0.25 and is returned without being started.
                // AnimatorUpdateHandler kind 3 receives each update.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.25f);
                ofFloat.addUpdateListener(new AnimatorUpdateHandler(3, progressView));
                return ofFloat;
        }
    }
}
