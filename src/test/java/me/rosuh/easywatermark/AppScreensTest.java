package me.rosuh.easywatermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.rosuh.easywatermark.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    @Test
    public void mainActivityStartsWithPhotoAndImageList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getApplication() instanceof MyApp);
        assertTrue(activity.launchView.ivPhoto.isShown());
        assertTrue(activity.launchView.rvImages.isShown());
        assertTrue(activity.launchView.rvImages.getAdapter() == activity.imageListAdapter());
        assertEquals(0, activity.imageListAdapter().differ().getCurrentList().size());
    }
}
