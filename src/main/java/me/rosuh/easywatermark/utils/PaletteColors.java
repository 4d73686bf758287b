package me.rosuh.easywatermark.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

/** Colours taken from a palette. */
public final class PaletteColors {
    /** The palette's dominant colour, or the theme's primary colour. */
    public static int dominantColor(Palette palette, Context context) {
        return palette.getDominantColor(ThemeColors.primaryColor(context));
    }

    /** A text colour readable on the dominant colour, or white. */
    public static int titleTextColor(Palette palette, Context context) {
        Palette.Swatch swatch = palette.getDominantSwatch();
        return swatch == null ? Color.WHITE : swatch.getTitleTextColor();
    }
}
