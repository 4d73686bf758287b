package me.rosuh.easywatermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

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
import me.rosuh.easywatermark.ui.MainViewModel;
import overscroll.ShaderTile;
import panel.PhotoPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveImagesTest {
    /** Serves each content URI from a file of its own; inserts get new URIs. */
    public static final class FileProvider extends ContentProvider {
        static File dir;
        int inserted;

        static File file(Uri uri) {
            return new File(dir, uri.getPath().replace('/', '_'));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "out" + ++inserted);
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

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

    private static MainViewModel save(List<Object> images) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoPanel panel = (PhotoPanel) activity.getSupportFragmentManager().getFragments().get(0);
        Bitmap tile = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        tile.eraseColor(0xFF00FF00);
        panel.mainViewModel().n = new ShaderTile(new BitmapShader(tile, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP), 40, 40);
        activity.imageListAdapter().differ().submitList(images);
        panel.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return panel.mainViewModel();
    }

    @Test
    public void savesEveryImageWithTheWatermarkTile() throws Exception {
        MainViewModel model = save(Arrays.asList(image("red", 0xFFFF0000), image("blue", 0xFF0000FF)));
        assertEquals(2, model.savedImages.size());
        int[] colors = {0xFFFF0000, 0xFF0000FF};
        for (int i = 0; i < 2; i++) {
            Bitmap out = BitmapFactory.decodeFile(FileProvider.file((Uri) model.savedImages.get(i)).getPath());
            assertEquals(100, out.getWidth());
            assertEquals(0xFF00FF00, out.getPixel(1, 1));
            assertEquals(colors[i], out.getPixel(60, 60));
        }
    }

    @Test
    public void emptyListWritesNothingButTellsTheModel() throws Exception {
        MainViewModel model = save(Collections.emptyList());
        assertTrue(model.savedImages.isEmpty());
        assertEquals(0, FileProvider.dir.list().length);
    }
}
