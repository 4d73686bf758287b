package me.rosuh.easywatermark.ui;

import java.util.List;

import androidx.lifecycle.ViewModel;

import app.concurrent.LambdaDispatcher;
import overscroll.ShaderTile;

public final class MainViewModel extends ViewModel {
    /** The watermark tile drawn on saved images; null saves plain copies. */
    public ShaderTile n;
    /** Pairs an image list with the watermark it is saved with. */
    public final LambdaDispatcher pairWithWatermark = new LambdaDispatcher(6, this);
    /** The images written by the last save, null before any. */
    public List<Object> savedImages;

    public void onImagesSaved(List<Object> saved) {
        savedImages = saved;
    }
}
