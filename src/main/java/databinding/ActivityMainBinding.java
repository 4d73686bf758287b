package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import me.rosuh.easywatermark.R;

public final class ActivityMainBinding {
    public final View root;
    public final ImageView ivPhoto;
    public final RecyclerView rvImages;

    private ActivityMainBinding(View root) {
        this.root = root;
        this.ivPhoto = root.findViewById(R.id.iv_photo);
        this.rvImages = root.findViewById(R.id.rv_images);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
