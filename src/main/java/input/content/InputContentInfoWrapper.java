/*
 * Implements ContentInfo by handing every call on to a single platform InputContentInfo. That
 * object is either given directly or built from URIs and a description.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfo {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Object object) {
        // The argument must be an InputContentInfo. Any other object throws ClassCastException.
        this.info = (InputContentInfo) object;
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public final Object unwrap() {
        // This returns the same platform object the wrapper holds, not a copy.
        return info;
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    /**
     * Builds a new platform object, which needs API 25 or later.
     */
    public InputContentInfoWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
