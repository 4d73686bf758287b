package com.bumptech.glide;

import android.content.Context;

import androidx.palette.graphics.Palette;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lang.LazyValue;

/** Lazy values and palette colours. */
public final class f_2 {
    public static LazyValue O(Function0<Object> initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }

    /** The palette's dominant colour, or the theme's primary colour. */
    public static int k(n1.e_2 palette, Context context) {
        return palette.palette.getDominantColor(c_2.w(context));
    }

    /** A text colour readable on the dominant colour, or white. */
    public static int T(n1.e_2 palette, Context context) {
        Palette.Swatch swatch = palette.palette.getDominantSwatch();
        return swatch == null ? 0xFFFFFFFF : swatch.getTitleTextColor();
    }
}
