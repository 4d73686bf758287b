package me.rosuh.easywatermark.ui.about;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import app.concurrent.LambdaDispatcher;
import databinding.ActivityAboutBinding;

public final class AboutActivity extends Activity {
    /** The background gradient, coloured from the palette. */
    public GradientDrawable G;
    private ActivityAboutBinding binding;
    /** Takes the palette (or null) and colours the screen from it. */
    public final LambdaDispatcher onPalette = new LambdaDispatcher(7, this);

    public ActivityAboutBinding y() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.f);
        G = new GradientDrawable();
        binding.f.setBackground(G);
        // No palette yet: the theme's colours apply.
        onPalette.m(null);
    }
}
