/*
 * Sets up the editor: it inflates the main binding, gives the image list a vertical
 * LinearLayoutManager, the screen's adapter and an overscroll edge effect, and sets up the pick
 * and about buttons. Picked images come back in onActivityResult, which hands them to the image
 * list screen, the count button and the photo preview. The photo and control panels are added to
 * one container only on a first creation.
 */
package me.rosuh.easywatermark.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ImageListAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityMainBinding;
import me.rosuh.easywatermark.R;
import me.rosuh.easywatermark.ui.about.AboutActivity;
import overscroll.OverscrollEffectFactory;
import panel.ControlPanel;
import panel.PhotoPanel;

/** The editor: the photo preview, the list of images to save, and the photo and control panels. */
public final class MainActivity extends FragmentActivity {
    /**
     * The request code that onActivityResult checks to recognise the picker's result.
     */
    public static final int PICK_IMAGES = 1;
    public ActivityMainBinding launchView;
    /** The image list screen: picked images reach its adapter, which rv_images shows and Save reads. */
    public final ImageListScreen imageList = new ImageListScreen();
    public CountButton countButton;

    public ImageListAdapter imageListAdapter() {
        return imageList.adapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchView = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(launchView.root);
        launchView.rvImages.setLayoutManager(new LinearLayoutManager(this));
        launchView.rvImages.setAdapter(imageListAdapter());
        launchView.rvImages.setEdgeEffectFactory(new OverscrollEffectFactory(this, launchView.rvImages));
        countButton = new CountButton(launchView.fabCount);
        // With EXTRA_ALLOW_MULTIPLE, ACTION_GET_CONTENT can return several images, which arrive as
        // ClipData instead of a single data URI.
        launchView.btnPick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_IMAGES));
        launchView.btnAbout.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        // After a recreation the fragment manager restores both panels itself, so adding them
        // again would duplicate them. commitNow adds them before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.panel_container, new PhotoPanel())
                    .add(R.id.panel_container, new ControlPanel())
                    .commitNow();
        }
    }

    /** The picked images become the list and its count; the first is the preview. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGES || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Several picks arrive as ClipData. A single pick may come only through getData, and if
        // neither is present the list stays empty.
        List<Object> images = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                images.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            images.add(data.getData());
        }
        imageList.onList.invoke(images);
        countButton.onCount.invoke(images.size());
        // An empty list clears the preview instead of leaving the previous image.
        launchView.ivPhoto.setImageURI(images.isEmpty() ? null : (Uri) images.get(0));
    }
}
