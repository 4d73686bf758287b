package me.rosuh.easywatermark.ui;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.concurrent.LambdaDispatcher;

/** The selection count button: it shows the count of selected images, and hides at none. */
public final class CountButton {
    public final ExtendedFloatingActionButton fab;
    public final LambdaDispatcher onCount = new LambdaDispatcher(9, this);

    public CountButton(ExtendedFloatingActionButton fab) {
        this.fab = fab;
    }
}
