package me.rosuh.easywatermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import databinding.ActivityOpenSourceBinding;
import me.rosuh.easywatermark.ui.MainActivity;
import me.rosuh.easywatermark.ui.MainViewModel;
import me.rosuh.easywatermark.ui.about.AboutActivity;
import me.rosuh.easywatermark.ui.about.OpenSourceActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreensTest {
    @Test
    public void mainActivityStartsWithPhotoAndImageList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getApplication() instanceof MyApp);
        assertTrue(activity.launchView.ivPhoto.isShown());
        assertTrue(activity.launchView.rvImages.isShown());
        assertSame(activity.imageListAdapter(), activity.launchView.rvImages.getAdapter());
        assertEquals(0, activity.imageListAdapter().differ().getCurrentList().size());
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-activity.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void crashInfoPreferences() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        ((SharedPreferences) app.crashInfo.getValue()).edit().putString("k", "v").commit();
        assertEquals("v", app.getSharedPreferences("sp_water_mark_crash_info", 0).getString("k", null));
    }

    @Test
    public void openSourceScreenShowsItsBinding() {
        OpenSourceActivity activity = Robolectric.buildActivity(OpenSourceActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(((ActivityOpenSourceBinding) activity.binding.getValue()).root, content.getChildAt(0));
    }

    @Test
    public void aboutColoursFromThemeOrPalette() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        int primary = activity.getColor(R.color.primary);
        int light = activity.getColor(R.color.about_gradient_light);
        assertArrayEquals(new int[] {primary, ColorUtils.setAlphaComponent(light, 65)}, activity.G.getColors());
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        Palette palette = Palette.from(bitmap).generate();
        int dominant = palette.getDominantColor(0);
        activity.onPalette.m(new n1.e_2(palette));
        assertArrayEquals(new int[] {dominant, ColorUtils.setAlphaComponent(dominant, 65)}, activity.G.getColors());
        TextView name = (TextView) activity.y().u;
        int before = name.getCurrentTextColor();
        assertTrue(before != -1);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            activity.onPalette.m(null);
            assertEquals(-1, name.getCurrentTextColor());
            activity.onPalette.m(new n1.e_2(palette));
            assertEquals(palette.getDominantSwatch().getTitleTextColor(), name.getCurrentTextColor());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void viewModelPairsListWithWatermark() {
        MainViewModel model = new MainViewModel();
        List<Object> list = Arrays.asList("a");
        kotlin.Pair<Object, Object> pair = ((Y2.e_2) model.pairWithWatermark.m(list)).pair;
        assertSame(list, pair.getFirst());
        assertSame(model.n, pair.getSecond());
    }

    @Test
    public void listScreenSubmitsToItsAdapter() {
        Q3.p_2 screen = new Q3.p_2();
        List<Object> list = Arrays.asList("a", "b");
        screen.onList.m(list);
        assertEquals(list, screen.W().differ().getCurrentList());
    }

    @Test
    public void countButtonShowsCountOrHides() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        K3.i_2 holder = new K3.i_2(new ExtendedFloatingActionButton(context));
        holder.d.setVisibility(View.GONE);
        holder.onCount.m(3);
        assertEquals("3", holder.d.getText().toString());
        assertEquals(View.VISIBLE, holder.d.getVisibility());
        holder.onCount.m(0);
        assertEquals(View.GONE, holder.d.getVisibility());
        assertEquals("3", holder.d.getText().toString());
    }

    @Test
    public void stateScreenReceivesState() {
        Q3.v_2 screen = new Q3.v_2();
        H3.h state = new H3.h();
        screen.onState.m(state);
        assertSame(state, screen.state);
    }
}
