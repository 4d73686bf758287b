/*
 * Inflates the about layout and looks up its name, version, author and open-source views once, so
 * callers read these fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.rosuh.easywatermark.R;

public final class ActivityAboutBinding {
    public final ViewGroup root;
    public final View tvName;
    public final View tvVersion;
    public final View tvAuthor;
    public final View tvOpenSource;

    private ActivityAboutBinding(ViewGroup root) {
        this.root = root;
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvVersion = root.findViewById(R.id.tv_version);
        this.tvAuthor = root.findViewById(R.id.tv_author);
        this.tvOpenSource = root.findViewById(R.id.tv_open_source);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied here; setContentView gives
        // the root its layout params when it attaches it.
        return new ActivityAboutBinding((ViewGroup) inflater.inflate(R.layout.activity_about, null, false));
    }
}
