package me.rosuh.easywatermark.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Theme colour helpers. */
public final class ThemeColors {
    /** The theme's primary colour. */
    public static int primaryColor(Context context) {
        return themeColor(context, android.R.attr.colorPrimary, 0);
    }

    /** Whether the night theme is on. */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The colour the theme gives attr, else the colour resource defaultColorRes (0: none, giving 0). */
    public static int themeColor(Context context, int attr, int defaultColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        return defaultColorRes == 0 ? 0 : ContextCompat.getColor(context, defaultColorRes);
    }
}
