package me.rosuh.easywatermark.utils;

import android.content.res.Resources;
import android.os.Build;

/** Size and platform helpers. */
public final class Platform {
    /** dp to pixels on this screen. */
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Whether the platform offers dynamic colours (API 31). */
    public static boolean hasDynamicColors() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
