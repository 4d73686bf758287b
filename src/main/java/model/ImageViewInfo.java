/*
 * Holds a snapshot of an image view's measured size, padding, scale type and image matrix as
 * public final fields, each set once by the constructor.
 */
package model;

import android.graphics.Matrix;
import android.widget.ImageView;

/** The preview ImageView's geometry when a save starts. */
public final class ImageViewInfo {
    public final int width;
    public final int height;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final ImageView.ScaleType scaleType;
    /**
     * Only the reference is final: the constructor stores the caller's Matrix itself, so later
     * changes to that object show through here.
     */
    public final Matrix matrix;

    public ImageViewInfo(int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
            ImageView.ScaleType scaleType, Matrix matrix) {
        this.width = width;
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.scaleType = scaleType;
        this.matrix = matrix;
    }
}
