/*
 * Inflates the open-source layout with no parent and keeps only its root view for the caller to
 * show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import me.rosuh.easywatermark.R;

public final class ActivityOpenSourceBinding {
    public final View root;

    private ActivityOpenSourceBinding(View root) {
        this.root = root;
    }

    /** Inflates the open-source screen. */
    public static ActivityOpenSourceBinding b(LayoutInflater inflater) {
        return new ActivityOpenSourceBinding(inflater.inflate(R.layout.activity_open_source, null, false));
    }
}
