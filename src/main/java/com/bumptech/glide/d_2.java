package com.bumptech.glide;

import android.content.res.Resources;
import android.os.Build;

import androidx.core.graphics.ColorUtils;

/** Size, colour and platform helpers. */
public final class d_2 {
    /** dp to pixels on this screen. */
    public static int B(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Whether the platform offers dynamic colours (API 31). */
    public static boolean K() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static int j(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
