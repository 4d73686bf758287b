/*
 * Robolectric tests of the app's screens, with native graphics so that bitmaps can be decoded,
 * drawn and analysed. They cover MainActivity startup, the image pick intent, and the count badge.
 * They also cover crash-info preferences, the About screen's palette-driven gradient and title
 * colour, and navigation to the open-source screen. The rest call MainViewModel and StateScreen
 * callbacks directly.
 */
package me.rosuh.easywatermark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.*;
import android.os.Build;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import databinding.ActivityOpenSourceBinding;
import me.rosuh.easywatermark.ui.*;
import me.rosuh.easywatermark.ui.about.AboutActivity;
import me.rosuh.easywatermark.ui.about.OpenSourceActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreensTest {
    @Test
    public void mainActivityStartsWithPhotoAndImageList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup so the launch views are shown and the adapter is attached.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getApplication() instanceof MyApp);
        assertTrue(activity.launchView.ivPhoto.isShown());
        assertTrue(activity.launchView.rvImages.isShown());
        assertSame(activity.imageListAdapter(), activity.launchView.rvImages.getAdapter());
        // The pick button must ask for any image type with multiple selection allowed.
        activity.launchView.btnPick.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_GET_CONTENT, "image/*", true),
                List.of(pick.getAction(), pick.getType(), pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)));
        // A cancelled result with no data must leave the image list empty.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(0, activity.imageListAdapter().differ().getCurrentList().size());
        activity.countButton.onCount.invoke(3);
        // Zero hides the badge but does not rewrite its text, which stays "3".
        activity.countButton.onCount.invoke(0);
        assertEquals(View.GONE, activity.launchView.fabCount.getVisibility());
        assertEquals("3", activity.launchView.fabCount.getText().toString());
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Writes a screenshot of the decor view. The target directory must already exist, or
        // FileOutputStream throws.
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
    public void aboutScreenColoursFromItsLogoAndOpensTheOpenSourceScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.launchView.btnAbout.performClick();
        // AsyncTask work now runs inline on the calling thread, so background work started while
        // the About screen is set up finishes before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Palette palette = Palette.from(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_logo)).generate();
        int dominant = palette.getDominantColor(0);
        // The gradient runs from the logo's dominant colour to the same colour at alpha 65.
        assertArrayEquals(new int[] {dominant, ColorUtils.setAlphaComponent(dominant, 65)}, activity.bgDrawable.getColors());
        // With no palette the gradient falls back to the primary colour and about_gradient_light
        // at alpha 65.
        activity.onPalette.invoke(null);
        int light = ColorUtils.setAlphaComponent(activity.getColor(R.color.about_gradient_light), 65);
        assertArrayEquals(new int[] {activity.getColor(R.color.primary), light}, activity.bgDrawable.getColors());
        TextView name = (TextView) activity.binding().tvName;
        // SDK_INT is faked as 30 for the title-colour checks and reset in finally, so later tests
        // do not run with 30.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            activity.onPalette.invoke(null);
            // A null palette leaves the title colour at -1.
            assertEquals(-1, name.getCurrentTextColor());
            activity.onPalette.invoke(palette);
            // With a palette, the title takes the dominant swatch's title text colour.
            assertEquals(palette.getDominantSwatch().getTitleTextColor(), name.getCurrentTextColor());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        activity.binding().tvOpenSource.performClick();
        OpenSourceActivity open = Robolectric.buildActivity(OpenSourceActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewGroup content = open.findViewById(android.R.id.content);
        // The binding's root must be the only content view the open-source screen sets.
        assertSame(((ActivityOpenSourceBinding) open.binding.getValue()).root, content.getChildAt(0));
    }

    @Test
    public void viewModelPairsListWithWatermark() {
        MainViewModel model = new MainViewModel(RuntimeEnvironment.getApplication());
        List<Object> list = Arrays.asList("a");
        // The list is paired by identity with the model's watermarkTile, not copied.
        var pair = (kotlin.Pair<?, ?>) model.pairWithWatermark.invoke(list);
        assertSame(list, pair.getFirst());
        assertSame(model.watermarkTile, pair.getSecond());
    }

    @Test
    public void stateScreenReceivesState() {
        StateScreen screen = new StateScreen();
        ScreenState state = new ScreenState();
        // onState stores the exact object it is given.
        screen.onState.invoke(state);
        assertSame(state, screen.state);
    }
}
