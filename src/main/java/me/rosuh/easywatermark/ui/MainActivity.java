package me.rosuh.easywatermark.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.ActivityMainBinding;
import me.rosuh.easywatermark.R;
import overscroll.OverscrollEffectFactory;
import panel.ControlPanel;
import panel.PhotoPanel;

/** The editor: the photo preview, the list of images to save, and the photo and control panels. */
public final class MainActivity extends FragmentActivity {
    public ActivityMainBinding launchView;
    private final O3.p_2 imageListAdapter = new O3.p_2();

    public O3.p_2 imageListAdapter() {
        return imageListAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchView = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(launchView.root);
        launchView.rvImages.setLayoutManager(new LinearLayoutManager(this));
        launchView.rvImages.setAdapter(imageListAdapter);
        launchView.rvImages.setEdgeEffectFactory(new OverscrollEffectFactory(this, launchView.rvImages));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.panel_container, new PhotoPanel())
                    .add(R.id.panel_container, new ControlPanel())
                    .commitNow();
        }
    }
}
