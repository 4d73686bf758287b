package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/** Theme colour helpers. */
public final class c_2 {
    /** The theme's primary colour. */
    public static int w(Context context) {
        return t(context, android.R.attr.colorPrimary, 0, 0);
    }

    /** Whether the night theme is on. */
    public static boolean U(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The colour the theme gives attr, else the colour resource defaultColorRes (0: none, giving 0).
     * mask is the Kotlin default-arguments mask of the call.
     */
    public static int t(Context context, int attr, int defaultColorRes, int mask) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        return defaultColorRes == 0 ? 0 : ContextCompat.getColor(context, defaultColorRes);
    }

    public static void h0(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
