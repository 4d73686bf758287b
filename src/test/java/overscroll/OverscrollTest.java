/*
 * Tests the overscroll bounce of the main image list and the spring that TaskDispatcher kind 9
 * builds for a view. Touch gestures are synthesised with drag(). idle() then advances the main
 * looper's clock long enough for spring animations to settle.
 */
package overscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.bridge.TaskDispatcher;
import me.rosuh.easywatermark.ui.MainActivity;
import spring.SpringMotion;

@RunWith(RobolectricTestRunner.class)
public class OverscrollTest {
    static void idle() {
        // Advances the paused looper's clock by five seconds and runs every frame callback due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Ten finger moves of dy px, step ms apart, then a lift; gives the offset before the lift. */
    static float drag(View list, int dy, int step) {
        // The finger goes down at (50, 200) and moves 10 times. For example, dy 10 with a step of
        // 500 ends at y 300 after 5000 ms.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * step, MotionEvent.ACTION_MOVE, 50, 200 + i * dy, 0));
        }
        // The translation is read before the lift, so it shows the drag itself rather than the
        // release.
        float moved = list.getTranslationY();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, MotionEvent.ACTION_UP, 50, 200 + 10 * dy, 0));
        return moved;
    }

    @Test
    public void listBouncesBackAfterATouchPullOrFling() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.launchView.rvImages;
        idle();
        // A slow downward pull translates the list, and after idling it springs back to within
        // half a pixel of 0.
        assertTrue(drag(list, 10, 500) > 0);
        idle();
        assertEquals(0f, list.getTranslationY(), 0.5f);
        // A fast drag, 20 px every 5 ms, must also return to rest.
        assertTrue(drag(list, 20, 5) > 0);
        idle();
        assertEquals(0f, list.getTranslationY(), 0.5f);
        // An upward pull gives a negative offset.
        assertTrue(drag(list, -10, 500) < 0);
    }

    @Test
    public void viewSpringRestsAtZero() {
        View view = new View(Robolectric.buildActivity(MainActivity.class).setup().get());
        view.setTranslationY(120f);
        // Kind 9 builds a SpringMotion for the view, with damping ratio 0.5 and stiffness 200.
        SpringMotion motion = (SpringMotion) new TaskDispatcher(9, view).invoke();
        assertEquals(0.5f, motion.getSpring().force.getDampingRatio(), 0f);
        assertEquals(200f, motion.getSpring().force.getStiffness(), 0f);
        motion.start();
        idle();
        assertFalse(motion.animation.isRunning());
        // Once started, the spring brings translationY from 120 back to about 0 and stops running.
        assertEquals(0f, view.getTranslationY(), 0.5f);
    }
}
