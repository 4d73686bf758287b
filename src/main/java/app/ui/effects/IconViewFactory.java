/*
 * Each invoke creates a new ImageView in the owner's context that shows a filled oval. Kind 1 gets
 * a 36dp oval and any other kind a 16dp oval, each in its own fixed colour. The layout params
 * match the oval's size.
 */
package app.ui.effects;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.rosuh.easywatermark.utils.Platform;

/** Builds IconWithDeleteLayout's image views: kind 1 the icon, kind 0 the delete badge, each a plain round placeholder. */
public final class IconViewFactory extends Lambda<Object> implements Function0<Object> {
    public final IconWithDeleteLayout owner;
    public final int kind;

    public IconViewFactory(IconWithDeleteLayout owner, int kind) {
        // super(0) gives the lambda's arity: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int size = Platform.dp(kind == 1 ? 36 : 16);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(kind == 1 ? 0xFF607D8B : 0xFFE53935);
        shape.setSize(size, size);
        ImageView view = new ImageView(owner.getContext());
        view.setImageDrawable(shape);
        // MarginLayoutParams fix the view at the oval's size and let the parent layout set margins
        // on it.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        return view;
    }
}
