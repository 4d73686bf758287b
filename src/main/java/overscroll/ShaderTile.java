/*
 * An immutable grouping of a BitmapShader with a width and a height.
 */
package overscroll;

import android.graphics.BitmapShader;

public final class ShaderTile {
    public final BitmapShader shader;
    public final int width;
    public final int height;
    
    public ShaderTile(BitmapShader shader, int width, int height) {
        this.shader = shader;
        this.width = width;
        this.height = height;
    }
}
