package me.rosuh.easywatermark;

import android.app.Application;
import android.content.SharedPreferences;

import app.ui.bridge.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MyApp extends Application {
    /** The crash-info preferences, opened on first use. */
    public final Lazy<Object> crashInfo = LazyKt.lazy(new TaskDispatcher(0, this));

    @Override
    public void onCreate() {
        super.onCreate();
        // An uncaught exception is recorded in the crash-info preferences before the default
        // handler runs.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            ((SharedPreferences) crashInfo.getValue()).edit().putString("last_crash", String.valueOf(error)).commit();
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
