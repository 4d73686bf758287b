/*
 * A square view group with a centred icon and a delete badge that sits above its top edge. Both
 * ImageViews come lazily from IconViewFactory and are added as children in the constructor.
 * onMeasure sizes each child against the incoming specs. onLayout then places the icon in the
 * middle and the badge centred horizontally above the top. The tap and long-tap listener fields
 * start as AnimationKind values.
 */
package app.ui.effects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import me.rosuh.easywatermark.utils.Platform;

public final class IconWithDeleteLayout extends ViewGroup {

    public final Lazy<Object> iconViewLazy;
    public final Lazy<Object> deleteViewLazy;

    public boolean enabled;

    public Lambda<?> onLongTapListener;
    public Lambda<?> onTapListener;
    public final AnimationKind defaultCallback = AnimationKind.ON_REMOVE_CANCEL;

    public final ImageView getIvDel() {
        return (ImageView) deleteViewLazy.getValue();
    }

    public final ImageView getIvIcon() {
        return (ImageView) iconViewLazy.getValue();
    }

    public IconWithDeleteLayout(Context ctx) {
        super(ctx);
        // Factory kind 1 builds the icon and kind 0 builds the delete badge, matching getIvIcon
        // and getIvDel.
        iconViewLazy = LazyKt.lazy(new IconViewFactory(this, 1));
        onTapListener = AnimationKind.ON_REMOVE_PREVIEW;
        onLongTapListener = AnimationKind.ON_REMOVE;

        // Clipping is turned off because the badge is laid out at a negative top, outside the
        // view's own bounds.
        setClipToPadding(false);
        setClipChildren(false);

        deleteViewLazy = LazyKt.lazy(new IconViewFactory(this, 0));
        // These getValue calls create both views right away. The icon is added last, so by default
        // it draws over the badge wherever they overlap.
        addView(getIvDel());
        addView(getIvIcon());
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View ivIcon = getIvIcon();
        // With a 144 px wide layout and a 96 px icon, left = 24 and right = 120. The same centring
        // is used vertically.
        int left = (getMeasuredWidth() - ivIcon.getMeasuredWidth()) / 2;
        int top = (getMeasuredHeight() - ivIcon.getMeasuredHeight()) / 2;
        int right = ((getMeasuredWidth() - ivIcon.getMeasuredWidth()) / 2) + ivIcon.getMeasuredWidth();
        int bottom = ((getMeasuredHeight() - ivIcon.getMeasuredHeight()) / 2) + ivIcon.getMeasuredHeight();
        ivIcon.layout(left, top, right, bottom);
        // The delete icon is centered horizontally and raised above the top edge.
        View ivDel = getIvDel();
        int left2 = (getMeasuredWidth() - ivDel.getMeasuredWidth()) / 2;
        // For a 40 px badge, top = -48 and bottom = -8, so the whole badge sits 8 px above the
        // layout's top edge.
        int top2 = (int) (((double) (getIvDel().getMeasuredHeight() * (-1))) * 1.2d);
        int right2 = ((getMeasuredWidth() - ivDel.getMeasuredWidth()) / 2) + ivDel.getMeasuredWidth();
        int bottom2 = (int) (((double) (getIvDel().getMeasuredHeight() * (-1))) * 1.2d) + ivDel.getMeasuredHeight();
        ivDel.layout(left2, top2, right2, bottom2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured against the parent's own specs, with no width or height counted
        // as already used.
        Iterator<View> iterator = ViewGroupKt.iterator(this);
        while (iterator.hasNext()) {
            measureChildWithMargins((View) iterator.next(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // Both sides come from Platform.dp(48) in EXACTLY mode, not from the incoming specs.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(Platform.dp(48), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Platform.dp(48), MeasureSpec.EXACTLY));
    }
}
