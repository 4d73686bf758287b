/*
 * Robolectric tests, with native graphics, of the app's custom views and small callback objects.
 * The view tests take a themed context from context() and an exact layout from measure(). They
 * then check measured bounds, values driven by animators, and pixels drawn into a bitmap. The
 * other tests call the factory and callback lambdas directly and check what each returns or
 * throws, or what it passes on.
 */
package app.ui.effects;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.*;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import adapter.*;
import items.HostedItem;
import me.rosuh.easywatermark.R;
import me.rosuh.easywatermark.ui.MainActivity;
import me.rosuh.easywatermark.ui.widget.*;
import panel.ControlPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    /**
     * Each call wraps the application in R.style.AppTheme, so views that resolve theme attributes
     * in their constructors can be built outside an activity.
     */
    static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * EXACTLY specs force the given size whatever the view asks for. The layout call at the origin
     * is needed so that getLeft, getTop and the children's bounds hold real values rather than
     * zeros.
     */
    static void measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void controlPanelItemsSelectClearAndTapKeys() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted during setup, such as fragment transactions, so the fragment
        // list and the RecyclerView are populated before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the ControlPanel being the second fragment that MainActivity adds.
        ControlPanel panel = (ControlPanel) activity.getSupportFragmentManager().getFragments().get(1);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list must show at least three items here.
        View item = panel.list.findViewHolderForAdapterPosition(2).itemView;
        item.performClick();
        // The first click selects position 2.
        assertEquals(2, panel.adapter.selected);
        assertEquals(3, shadowOf(item).lastHapticFeedbackPerformed());
        shadowOf(Looper.getMainLooper()).idle();
        // A second click on the same item clears the selection to -1, so clicks toggle.
        item.performClick();
        assertEquals(-1, panel.adapter.selected);
        shadowOf(Looper.getMainLooper()).idle();
        // The long click is consumed (true) but leaves the selection as it was.
        assertTrue(item.performLongClick());
        assertEquals(-1, panel.adapter.selected);
    }

    @Test
    public void hostsHandOutTheirItems() {
        Item item = new Item();
        ItemHost host = new ItemHost(item);
        LazyItemHost lazy = new LazyItemHost(() -> item);
        DelegateItemHost delegate = new DelegateItemHost(() -> item);
        // Each of the three host kinds (eager item, lazy supplier, delegate) exposes hostedItem as
        // a kotlin.Lazy. The HostedItem it yields must point back to that host and to the very
        // same item.
        for (Object[] pair : new Object[][] {{host, host.hostedItem}, {lazy, lazy.hostedItem}, {delegate, delegate.hostedItem}}) {
            HostedItem hosted = (HostedItem) ((kotlin.Lazy<?>) pair[1]).getValue();
            assertSame(pair[0], hosted.host);
            assertSame(item, hosted.item);
        }
    }

    @Test
    public void iconLayoutMeasuresSquareAndRaisesBadge() {
        IconWithDeleteLayout layout = new IconWithDeleteLayout(context());
        // Both specs are 0, that is UNSPECIFIED with size 0, so the layout chooses its own size:
        // 48 by 48 in this test environment.
        layout.measure(0, 0);
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        assertEquals(48, layout.getMeasuredWidth());
        assertEquals(48, layout.getMeasuredHeight());
        // The icon is inset by 6 on every side, giving a 36-pixel square.
        assertEquals(new Rect(6, 6, 42, 42), bounds(layout.getIvIcon()));
        // The 16-wide delete badge is centred, (48 - 16) / 2 = 16, and sits above the top edge,
        // from -19 to -3.
        assertEquals(new Rect(16, -19, 32, -3), bounds(layout.getIvDel()));
    }

    /**
     * Gives the frame relative to the parent, as set by layout.
     */
    static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void squareFrameFollowsWidth() {
        SquareFrame frame = new SquareFrame(context());
        // The frame is given 100 by 300 exactly, yet it measures 100 high, so its height follows
        // its width.
        measure(frame, 100, 300);
        assertEquals(100, frame.getMeasuredHeight());
    }

    @Test
    public void progressAndPulseAnimatorsDriveTheirViews() {
        ProgressImageView progress = new ProgressImageView(context(), null);
        assertEquals(progress.finishColor, ((Paint) progress.finishPaint.getValue()).getColor());
        ((ValueAnimator) progress.progressAnimator.getValue()).setCurrentFraction(1f);
        assertEquals(0.25f, progress.progress, 0f);
        ColoredImageVIew icon = new ColoredImageVIew(context(), null);
        ValueAnimator pulse = (ValueAnimator) icon.pulseAnimator.getValue();
        assertEquals(2500, pulse.getDuration());
        // The repeat count is read through the Robolectric shadow rather than the animator.
        assertEquals(ValueAnimator.INFINITE, shadowOf(pulse).getActualRepeatCount());
        assertEquals(ValueAnimator.REVERSE, pulse.getRepeatMode());
        // At the end of one pass the pulse has faded the icon's alpha to 0.1. Reverse mode then
        // brings it back.
        pulse.setCurrentFraction(1f);
        assertEquals(0.1f, icon.getAlpha(), 1e-6f);
    }

    @Test
    public void selectableImageDrawsBorderWhenSelected() {
        SelectableImageView image = new SelectableImageView(context(), null);
        Paint border = (Paint) image.borderPaint.getValue();
        assertEquals(Paint.Style.STROKE, border.getStyle());
        assertEquals(image.getBorderWidth(), border.getStrokeWidth(), 0f);
        assertTrue(((Paint) image.bitmapPaint.getValue()).isFilterBitmap());
        measure(image, 20, 20);
        Bitmap shot = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shot));
        // When not selected nothing is drawn at (1, 1), which stays fully transparent.
        assertEquals(0, shot.getPixel(1, 1));
        image.setSelected(true);
        // The same bitmap is drawn again without clearing, so this only shows that the selected
        // border now covers (1, 1).
        image.draw(new Canvas(shot));
        assertEquals(image.getBorderColor(), shot.getPixel(1, 1));
    }

    @Test
    public void radioButtonTakesThemeColourAtAlpha125() {
        RadioButton button = new RadioButton(context(), null);
        int radio = RuntimeEnvironment.getApplication().getColor(R.color.radio);
        // The tint is the R.color.radio colour with its alpha replaced by 125 of 255.
        assertEquals(ColorUtils.setAlphaComponent(radio, 125), button.getButtonTintList().getDefaultColor());
    }

    @Test
    public void sharedCallbacksAndStates() throws Exception {
        AlphaAnimation fade = (AlphaAnimation) AnimationKind.FADE_ANIMATION.invoke();
        assertEquals(400, fade.getDuration());
        // -1 is Animation.INFINITE.
        assertEquals(-1, fade.getRepeatCount());
        Paint red = (Paint) AnimationKind.RED_PAINT.invoke();
        assertTrue(red.isAntiAlias());
        assertEquals(Color.RED, red.getColor());
        assertNotSame(AnimationKind.SRC_ATOP_MODE.invoke(), AnimationKind.SRC_ATOP_MODE.invoke());
        assertFalse(((AtomicBoolean) AnimationKind.FLAG_HOLDER.invoke()).get());
        assertSame(kotlin.Unit.INSTANCE, AnimationKind.ON_REMOVE.invoke());
        assertTrue(AnimationKind.TOUCH_TRACKER.invoke() instanceof scroll.TouchTracker);
        ((kotlinx.coroutines.ExecutorCoroutineDispatcher) AnimationKind.SINGLE_THREAD.invoke()).close();
        assertTrue(AnimationKind.PLAIN_PAINT_3.invoke() instanceof Paint);
        assertSame(kotlin.Unit.INSTANCE, CallbackSink.PAIR_SINK.invoke(new params.Param()));
        // CONTENT_SINK and BOOLEAN_SINK reject null with NullPointerException, and FLOAT_SINK
        // casts its argument, so a String fails with ClassCastException.
        assertThrows(NullPointerException.class, () -> CallbackSink.CONTENT_SINK.invoke(null));
        assertThrows(ClassCastException.class, () -> CallbackSink.FLOAT_SINK.invoke("1"));
        assertThrows(NullPointerException.class, () -> CallbackSink.BOOLEAN_SINK.invoke(null));
        assertSame(kotlin.Unit.INSTANCE, ViewIndexCallback.VIEW_INDEX_B.invoke(new View(context()), 1));
        // VIEW_INDEX_A rejects a null index, while VIEW_INDEX_B accepts (view, 1) and returns
        // Unit.
        assertThrows(NullPointerException.class, () -> ViewIndexCallback.VIEW_INDEX_A.invoke(new View(context()), null));
        assertNotSame(Placeholder.NULL_STATE, Placeholder.EMPTY_STATE);
    }

    @Test
    public void operationCallbackEndsAnimatorAndConsumesInsets() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.start();
        // onCancel ends the animator, which stops it and jumps it to its final value of 1.
        new OperationAnimCallback(animator, new androidx.fragment.app.V_2()).onCancel();
        assertFalse(animator.isRunning());
        assertEquals(1f, (Float) animator.getAnimatedValue(), 0f);
        Object[] seen = new Object[3];
        // A Kotlin Lambda of arity 3 that records its three arguments in seen, so the test can see
        // what the callback forwards.
        class Handler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
            Handler() { super(3); }
            @Override public Object invoke(Object v, Object i, Object s) { seen[0] = v; seen[1] = i; seen[2] = s; return null; }
        }
        View view = new View(context());
        layout.ViewState padding = new layout.ViewState(1, 2, 3, 4);
        WindowInsetsCompat given = new WindowInsetsCompat(null);
        // The callback passes the view, the insets and its stored ViewState to the handler, and
        // returns CONSUMED even though the handler returns null.
        assertSame(WindowInsetsCompat.CONSUMED, new OperationAnimCallback(new Handler(), padding).onApplyWindowInsets(view, given));
        assertArrayEquals(new Object[] {view, given, padding}, seen);
    }
}
