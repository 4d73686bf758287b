package overscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import springs.MotionAnimation;

@RunWith(RobolectricTestRunner.class)
public class OverscrollTest {
    /** Records what the slot's callback sees before the spring starts. */
    static final class Seen extends runtime.Supplier implements callbacks.BinaryTask {
        float translation = Float.NaN;
        boolean springRunning = true;

        Seen() {
            super(2);
        }

        @Override
        public Object invoke(Object view, Object animation) {
            translation = ((View) view).getTranslationY();
            springRunning = ((MotionAnimation) animation).animation.isRunning();
            return kotlin.Unit.INSTANCE;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void listBouncesBackAfterAPull() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.launchView.rvImages;
        idle();
        BounceEdgeEffect top = (BounceEdgeEffect) ((OverscrollEffectFactory) list.getEdgeEffectFactory())
                .createEdgeEffect(list, RecyclerView.EdgeEffectFactory.DIRECTION_TOP);
        Seen seen = new Seen();
        top.binder.listener.function = seen;
        top.onPull(0.1f);
        float pulled = list.getTranslationY();
        assertTrue(pulled > 0);
        top.onRelease();
        assertEquals(pulled, seen.translation, 0f);
        assertFalse(seen.springRunning);
        assertFalse(top.isFinished());
        idle();
        assertEquals(0f, list.getTranslationY(), 0.5f);
        assertTrue(top.isFinished());
        BounceEdgeEffect bottom = (BounceEdgeEffect) ((OverscrollEffectFactory) list.getEdgeEffectFactory())
                .createEdgeEffect(list, RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM);
        bottom.onPull(0.1f);
        assertTrue(list.getTranslationY() < 0);
    }

    @Test
    public void viewSpringRestsAtZero() {
        View view = new View(Robolectric.buildActivity(MainActivity.class).setup().get());
        view.setTranslationY(120f);
        SpringMotion motion = (SpringMotion) new TaskDispatcher(9, view).invoke();
        assertEquals(0.5f, motion.getSpring().force.getDampingRatio(), 0f);
        assertEquals(200f, motion.getSpring().force.getStiffness(), 0f);
        motion.start();
        idle();
        assertFalse(motion.animation.isRunning());
        assertEquals(0f, view.getTranslationY(), 0.5f);
    }
}
