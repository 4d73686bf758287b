package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.rosuh.easywatermark.R;

public final class ActivityAboutBinding {
    public final ViewGroup f;
    public final View u;
    public final View s;
    public final View v;
    public final View t;

    private ActivityAboutBinding(ViewGroup root) {
        this.f = root;
        this.u = root.findViewById(R.id.tv_name);
        this.s = root.findViewById(R.id.tv_version);
        this.v = root.findViewById(R.id.tv_author);
        this.t = root.findViewById(R.id.tv_open_source);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return new ActivityAboutBinding((ViewGroup) inflater.inflate(R.layout.activity_about, null, false));
    }
}
