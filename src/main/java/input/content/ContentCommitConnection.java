/*
 * An InputConnection wrapper that offers committed rich content to a ContentCommitHandler before
 * the wrapped connection sees it. Every other call passes straight through to the wrapped
 * connection.
 */
package input.content;

import compat.InputContentHolder;

import listeners.ContentCommitHandler;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitHandler callback;

    public ContentCommitConnection(InputConnection inputConnection, ContentCommitHandler callback) {
        // With mutable set to false, the wrapped connection cannot be swapped for another target
        // later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentHolder contentInfo;
        // InputContentInfo exists only from API 25. Below that, or when there is no info, the
        // handler gets null in place of a wrapped value.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            contentInfo = null;
        } else {
            contentInfo = new InputContentHolder(2, new InputContentInfoWrapper(inputContentInfo));
        }
        // A true result consumes the commit. A false one passes the original, unwrapped arguments
        // to the wrapped connection.
        if (callback.onCommitContent(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
