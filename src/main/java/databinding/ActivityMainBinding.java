/*
 * Inflates the main layout and looks up its photo preview, image list, pick and about buttons and
 * count button by id, once each. MainActivity reads these fields to set up listeners, the adapter
 * and the count button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import me.rosuh.easywatermark.R;

public final class ActivityMainBinding {
    public final View root;
    public final ImageView ivPhoto;
    public final RecyclerView rvImages;
    public final Button btnPick;
    public final Button btnAbout;
    public final ExtendedFloatingActionButton fabCount;

    /**
     * findViewById returns null for an id the layout lacks, so such a view fails only when its
     * field is first used.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        this.ivPhoto = root.findViewById(R.id.iv_photo);
        this.rvImages = root.findViewById(R.id.rv_images);
        this.btnPick = root.findViewById(R.id.btn_pick);
        this.btnAbout = root.findViewById(R.id.btn_about);
        this.fabCount = root.findViewById(R.id.fab_count);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
