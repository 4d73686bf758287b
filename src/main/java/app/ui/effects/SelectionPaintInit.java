/*
 * A no-argument Kotlin function that builds a Paint for a SelectableImageView, chosen by kind.
 * Kind 0 gives a stroke paint in the view's border colour and width. Any other kind gives a plain
 * paint with bitmap filtering. Both are anti-aliased and dithered.
 */
package app.ui.effects;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.rosuh.easywatermark.ui.widget.SelectableImageView;

public final class SelectionPaintInit extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SelectableImageView view;

    public SelectionPaintInit(SelectableImageView selectableImageView, int kind) {
        super(0);
        this.kind = kind;
        this.view = selectableImageView;
    }

    @Override
    public final Object invoke() {
        SelectableImageView selectableImageView = this.view;
        switch (kind) {
            case 0:
                int defaultMode = SelectableImageView.DEFAULT_MODE;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. Border colour and width are read only when
                // invoke runs, so a later change to either needs a new Paint.
                Paint paint = new Paint(1);
                paint.setDither(true);
                paint.setFilterBitmap(true);
                paint.setDither(true);
                paint.setColor(selectableImageView.getBorderColor());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(selectableImageView.getBorderWidth());
                return paint;
            default:
                int defaultMode2 = SelectableImageView.DEFAULT_MODE;
                // No colour or style is set, so this Paint keeps the default fill style. Filtering
                // smooths any bitmap drawn with it at a scaled size.
                Paint paint2 = new Paint(1);
                paint2.setDither(true);
                paint2.setFilterBitmap(true);
                paint2.setDither(true);
                paint2.setFilterBitmap(true);
                return paint2;
        }
    }
}
