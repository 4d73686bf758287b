package me.rosuh.easywatermark.ui;

import app.concurrent.LambdaDispatcher;

/** A screen that shows the last state it observed. */
public final class StateScreen {
    public ScreenState state;
    public final LambdaDispatcher onState = new LambdaDispatcher(10, this);

    public void showState(ScreenState state) {
        this.state = state;
    }
}
