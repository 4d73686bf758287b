/*
 * Drives real RecyclerViews inside a Robolectric activity to check the custom layout managers,
 * snap helpers, smooth scrollers and the centre-snapping list. Each test builds its list with
 * show, which attaches a 60-item adapter of square views of one size and lays the list out. It
 * then scrolls or flings and idles the main looper, so the animations finish before any position
 * is measured. Calls stands in for Kotlin callbacks and records each invocation.
 */
package app.ui.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import me.rosuh.easywatermark.ui.widget.CenterLayoutManager;
import me.rosuh.easywatermark.ui.widget.UniformScrollGridLayoutManager;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class ScrollingTest {
    /** Records its calls: as a no-argument, or a (view, position) callback. */
    static final class Calls extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
        /**
         * A no-argument call records the string "call"; a two-argument call records only the
         * position.
         */
        final List<Object> calls = new ArrayList<>();
        /**
         * The arity given to Lambda is 0, although the class also acts as a two-argument function.
         */
        Calls() { super(0); }
        @Override public Object invoke() { calls.add("call"); return kotlin.Unit.INSTANCE; }
        @Override public Object invoke(Object view, Object position) { calls.add(position); return kotlin.Unit.INSTANCE; }
    }

    /**
     * Every item is a square of size pixels, so a fixed number of items fits on screen and scroll
     * distances are predictable.
     */
    static <T extends RecyclerView> T show(T list, RecyclerView.LayoutManager manager, int size) {
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(item) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 60; }
        });
        ((Activity) list.getContext()).setContentView(list);
        // Runs the pending main-looper work, so the list is measured and its first items are laid
        // out before it is returned.
        idle(0);
        return list;
    }

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle(int seconds) {
        // Advances the looper's clock and runs what falls due, so animations and scrolls complete
        // within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static View at(RecyclerView list, int position) {
        // Returns null when the position is not laid out, which the uniform-grid test relies on to
        // check that its scroll arrived.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void centerLayoutManagerScrollsItemToCentre() {
        Activity host = host();
        CenterLayoutManager manager = new CenterLayoutManager(host, RecyclerView.VERTICAL, false);
        Calls start = new Calls(), stop = new Calls();
        manager.onScrollStart = start;
        manager.onScrollStop = stop;
        RecyclerView list = show(new RecyclerView(host), manager, 100);
        list.smoothScrollToPosition(10);
        idle(3);
        View item = at(list, 10);
        // The centre of item 10 must match the list's centre to within 1 px.
        assertEquals(list.getHeight() / 2, (item.getTop() + item.getBottom()) / 2, 1);
        assertEquals(1, start.calls.size());
        // A single smooth scroll fires each callback exactly once.
        assertEquals(1, stop.calls.size());
    }

    @Test
    public void uniformGridScrollsAtItsSpeed() {
        Activity host = host();
        UniformScrollGridLayoutManager manager = new UniformScrollGridLayoutManager(host, 3);
        manager.speedPerPixel = 0.7f;
        RecyclerView list = show(new RecyclerView(host), manager, 100);
        // A kind-0 scroller takes its speed from the manager's field, not from the DisplayMetrics.
        assertEquals(0.7f, new GridSmoothScroller(manager, host, 0).calculateSpeedPerPixel(new DisplayMetrics()), 0f);
        list.smoothScrollToPosition(45);
        idle(10);
        // 60 items in 3 columns make 20 rows of 100 px; after 10 seconds item 45 must be on
        // screen.
        assertTrue(at(list, 45) != null);
    }

    @Test
    public void snappersSnapWithDeceleratingScrollers() {
        Activity host = host();
        PageSnapper pager = new PageSnapper();
        RecyclerView list = show(new RecyclerView(host), new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false), 200);
        pager.attachToRecyclerView(list);
        list.fling(8000, 0);
        idle(3);
        View snapped = pager.findSnapView(list.getLayoutManager());
        // Even at 8000 px/s the pager advances one page only: the item at position 1 settles with
        // its centre on the list's centre.
        assertEquals(list.getWidth() / 2, (snapped.getLeft() + snapped.getRight()) / 2, 1);
        assertEquals(1, list.getChildAdapterPosition(snapped));
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.densityDpi = 400;
        GridSmoothScroller paging = new GridSmoothScroller(pager, host, 1);
        // At 400 dpi the kind-1 speed is 100 / 400 = 0.25 ms per pixel.
        assertEquals(0.25f, paging.calculateSpeedPerPixel(metrics), 0f);
        // Scrolling 100000 px would take 25000 ms at that speed, but the result is 100, so long
        // scrolls are capped at 100 ms.
        assertEquals(100, paging.calculateTimeForScrolling(100000));
        ScrollAction action = new ScrollAction();
        new GridSmoothScroller(new Snapper(), host, 2).onTargetFound(snapped, action);
        // A Snapper with no list attached leaves the action unchanged.
        assertFalse(action.changed);
        Snapper snapper = new Snapper();
        snapper.recyclerView = list;
        new GridSmoothScroller(snapper, host, 2).onTargetFound(at(list, 2), action);
        assertTrue(action.changed);
        // dx is the snapper's x distance for item 2; for example, with dx = 150 the duration is
        // ceil(ceil(93.75) / 0.3356) = ceil(280.1) = 281 ms.
        assertEquals(snapper.distanceToSnap(list.getLayoutManager(), at(list, 2))[0], action.dx);
        // The library's decelerating snap time at 100 ms per inch (mdpi: 160 dpi).
        assertEquals((int) Math.ceil(Math.ceil(Math.abs(action.dx) * 100f / 160) / 0.3356), action.duration);
    }

    @Test
    public void centerSnapListSelectsOnIdleThrottledAndReportsCentring() {
        Activity host = host();
        CenterSnapRecyclerView list = new CenterSnapRecyclerView(host);
        // The 110 px padding on each side, with clipping off, lets the first item reach the
        // centre.
        list.setPadding(110, 0, 110, 0);
        list.setClipToPadding(false);
        show(list, new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false), 100);
        Calls selected = new Calls(), centred = new Calls();
        // Both callbacks start as the ViewIndexCallback defaults before the test swaps in
        // recorders.
        assertTrue(list.onItemSelected == ViewIndexCallback.VIEW_INDEX_A && list.onItemCentered == ViewIndexCallback.VIEW_INDEX_B);
        list.onItemSelected = selected;
        list.onItemCentered = centred;
        SnapScrollListener listener = null;
        // The listener is fetched from RecyclerView's private list so that its events can be sent
        // by hand.
        for (Object l : (List<?>) ReflectionHelpers.getField(list, "mScrollListeners")) {
            if (l instanceof SnapScrollListener) listener = (SnapScrollListener) l;
        }
        list.setTranslationY(20f);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // A non-zero translation at idle starts the settle animation.
        assertTrue(list.settleAnimator.animation.isRunning());
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // Idle events 100 ms apart give one selection, so one of the two is throttled.
        assertEquals(List.of(0), selected.calls);
        ShadowSystemClock.advanceBy(Duration.ofMillis(350));
        // Both the fake clock and real time move forward 350 ms, so the throttle window has passed
        // by either clock.
        try { Thread.sleep(350); } catch (InterruptedException e) { throw new AssertionError(e); }
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(List.of(0, 0), selected.calls);
        listener.onScrolled(list, 0, 0);
        // A scroll while the list is not being dragged reports no centring.
        assertTrue(centred.calls.isEmpty());
        ReflectionHelpers.callInstanceMethod(list, "setScrollState",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_DRAGGING));
        listener.onScrolled(list, 0, 0);
        // Once the state is forced to dragging, the same zero scroll reports item 0 as centred.
        assertEquals(List.of(0), centred.calls);
        idle(5);
        // After 5 seconds the settle animation has brought the translation back to 0, within half
        // a pixel.
        assertEquals(0f, list.getTranslationY(), 0.5f);
    }
}
