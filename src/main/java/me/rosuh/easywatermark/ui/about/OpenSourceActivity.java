/*
 * Shows the open-source screen by reading the lazy binding in onCreate; its first getValue runs
 * the TaskDispatcher of kind 2 built with this activity.
 */
package me.rosuh.easywatermark.ui.about;

import android.app.Activity;
import android.os.Bundle;

import app.ui.bridge.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OpenSourceActivity extends Activity {
    /** Inflating the binding also shows it. */
    public final Lazy<Object> binding = LazyKt.lazy(new TaskDispatcher(2, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.getValue();
    }
}
