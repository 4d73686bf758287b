/*
 * Content committed from an input method: content and link URIs, its clip description, a
 * permission request, and the underlying object itself.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    public abstract void requestPermission();

    public abstract Uri getLinkUri();

    public abstract ClipDescription getDescription();

    public abstract Object unwrap();

    public abstract Uri getContentUri();
}
