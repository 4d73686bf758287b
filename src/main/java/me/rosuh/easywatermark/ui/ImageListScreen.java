package me.rosuh.easywatermark.ui;

import adapter.ImageListAdapter;
import app.concurrent.LambdaDispatcher;

/** An image list screen: lists it observes go to its adapter. */
public final class ImageListScreen {
    private final ImageListAdapter adapter = new ImageListAdapter();
    public final LambdaDispatcher onList = new LambdaDispatcher(8, this);

    public ImageListAdapter adapter() {
        return adapter;
    }
}
