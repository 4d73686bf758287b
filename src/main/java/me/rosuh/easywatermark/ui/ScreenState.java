package me.rosuh.easywatermark.ui;

/** A screen state. */
public final class ScreenState {
}
