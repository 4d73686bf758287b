package me.rosuh.easywatermark.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;

import app.concurrent.LambdaDispatcher;
import me.rosuh.easywatermark.R;
import overscroll.ShaderTile;

public final class MainViewModel extends AndroidViewModel {
    /** The watermark tile drawn on saved images; null saves plain copies. */
    public ShaderTile watermarkTile;
    /** Pairs an image list with the watermark it is saved with. */
    public final LambdaDispatcher pairWithWatermark = new LambdaDispatcher(6, this);
    /** The images written by the last save, null before any. */
    public List<Object> savedImages;

    /** The watermark is the app's name, drawn once into a bitmap just large enough for it. */
    public MainViewModel(Application application) {
        super(application);
        String text = application.getString(R.string.app_name);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x99FFFFFF);
        paint.setTextSize(24 * application.getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        watermarkTile = new ShaderTile(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT), width, height);
    }

    public void onImagesSaved(List<Object> saved) {
        savedImages = saved;
    }
}
