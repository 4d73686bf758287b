package me.rosuh.easywatermark.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.palette.graphics.Palette;

import app.concurrent.LambdaDispatcher;
import databinding.ActivityAboutBinding;
import me.rosuh.easywatermark.R;

public final class AboutActivity extends Activity {
    /** The background gradient, coloured from the palette. */
    public GradientDrawable bgDrawable;
    private ActivityAboutBinding binding;
    /** Takes the palette (or null) and colours the screen from it. */
    public final LambdaDispatcher onPalette = new LambdaDispatcher(7, this);

    public ActivityAboutBinding binding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        bgDrawable = new GradientDrawable();
        binding.root.setBackground(bgDrawable);
        binding.tvOpenSource.setOnClickListener(v -> startActivity(new Intent(this, OpenSourceActivity.class)));
        // No palette yet: the theme's colours apply until the logo's palette is generated.
        onPalette.invoke(null);
        Palette.from(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo))
                .generate(palette -> onPalette.invoke(palette));
    }
}
