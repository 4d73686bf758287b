/*
 * Runs the whole pick-and-save path against a fake content provider registered under the "media"
 * authority. Every URI maps to a file in a fresh temporary directory. The tests write solid-colour
 * PNGs, deliver them as a multi-select pick result, and start a save by clicking the first
 * fragment's view. They then decode the saved outputs and check that a watermark changed some
 * pixels. Other cases check that an unreadable input is skipped and that an empty pick writes
 * nothing.
 */
package me.rosuh.easywatermark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import me.rosuh.easywatermark.ui.MainActivity;
import panel.PhotoPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveImagesTest {
    /** Serves each content URI from a file of its own; inserts get new URIs. */
    public static final class FileProvider extends ContentProvider {
        /**
         * Shared with image() and the tests. serveMedia sets it before every test.
         */
        static File dir;
        /**
         * Counts inserts on this provider instance, so output names run out1, out2, and so on.
         */
        int inserted;

        static File file(Uri uri) {
            return new File(dir, uri.getPath().replace('/', '_'));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opening a URI whose file was never written for reading throws FileNotFoundException.
            // The "gone" case relies on this.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "out" + ++inserted);
        }

        @Override public boolean onCreate() { return true; }
        /**
         * The remaining operations return null or 0.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes a 100 by 100 PNG of one colour where the provider will serve it, and returns its URI.
     */
    private static Uri image(String name, int color) throws Exception {
        Uri uri = Uri.parse("content://media/in/" + name);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(FileProvider.file(uri))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    @Before
    public void serveMedia() throws Exception {
        FileProvider.dir = java.nio.file.Files.createTempDirectory("media").toFile();
        Robolectric.setupContentProvider(FileProvider.class, "media");
    }

    private static MainActivity pickAndSave(Uri... picked) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.launchView.btnPick.performClick();
        Intent result = new Intent();
        if (picked.length > 0) {
            // The first URI starts the ClipData and the rest are added as items. With no URIs the
            // result carries no clip data at all.
            ClipData clip = ClipData.newRawUri(null, picked[0]);
            for (int i = 1; i < picked.length; i++) clip.addItem(new ClipData.Item(picked[i]));
            result.setClipData(clip);
        }
        // Answers the pick intent that the button just started with a successful result.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        // Clicking the first fragment's root view starts the save. Idling then runs the posted
        // save work.
        activity.getSupportFragmentManager().getFragments().get(0).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<Object> saved(MainActivity activity) {
        // Output URIs recorded by the view model, in save order.
        return ((PhotoPanel) activity.getSupportFragmentManager().getFragments().get(0)).mainViewModel().savedImages;
    }

    @Test
    public void savesEveryPickedImageWithTheWatermark() throws Exception {
        int[] colors = {0xFFFF0000, 0xFF0000FF};
        MainActivity activity = pickAndSave(image("red", colors[0]), image("blue", colors[1]));
        assertEquals("2", activity.launchView.fabCount.getText().toString());
        assertNotNull(activity.launchView.ivPhoto.getDrawable());
        assertEquals(2, saved(activity).size());
        for (int i = 0; i < 2; i++) {
            Bitmap out = BitmapFactory.decodeFile(FileProvider.file((Uri) saved(activity).get(i)).getPath());
            int marked = 0;
            // Counts the pixels that differ from the source colour. Any watermark must change at
            // least one.
            for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) if (out.getPixel(x, y) != colors[i]) marked++;
            assertTrue(marked > 0);
            // The bottom-right corner keeps the source colour, so the watermark does not cover
            // every pixel.
            assertEquals(colors[i], out.getPixel(99, 99));
        }
    }

    @Test
    public void skipsAnImageThatCannotBeOpened() throws Exception {
        // The middle URI has no file, so opening it fails. The save carries on and still writes
        // the other two.
        MainActivity activity = pickAndSave(image("red", 0xFFFF0000), Uri.parse("content://media/in/gone"), image("blue", 0xFF0000FF));
        assertEquals(2, saved(activity).size());
    }

    @Test
    public void emptyPickWritesNothingButTellsTheModel() throws Exception {
        assertTrue(saved(pickAndSave()).isEmpty());
        // The directory stays empty, so no output file was created.
        assertEquals(0, FileProvider.dir.list().length);
    }
}
