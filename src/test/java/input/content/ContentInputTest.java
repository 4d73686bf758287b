/*
 * Tests ContentCommitConnection, which wraps an InputConnection and intercepts commitContent. The
 * handler receives the info wrapped in an InputContentHolder, along with the flags and the bundle.
 * When the handler returns true, the call stops there. When it returns false, the original
 * arguments go on to the wrapped target. The last test checks the values that TaskDispatcher kinds
 * 24 and 25 produce for an InputConnectionHost.
 */
package input.content;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.*;
import app.ui.bridge.TaskDispatcher;
import compat.InputContentHolder;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import textinput.InputConnectionHost;

@RunWith(RobolectricTestRunner.class)
public class ContentInputTest {
    final View view = new View(RuntimeEnvironment.getApplication());
    final List<Object> seen = new ArrayList<>();
    /**
     * Records every forwarded commit in seen. addAll returns true here, so a forwarded commit
     * reports success.
     */
    final InputConnection target = new InputConnectionWrapper(new BaseInputConnection(view, false), false) {
        @Override public boolean commitContent(InputContentInfo i, int f, Bundle b) {
            return seen.addAll(Arrays.asList(i, f, b));
        }
    };
    final InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("d", new String[] {"image/png"}), Uri.parse("https://l/"));
    final Bundle opts = new Bundle();

    @Test public void handlerGetsWrappedInfo() {
        List<Object> got = new ArrayList<>();
        assertTrue(new ContentCommitConnection(target, (h, f, b) -> got.addAll(Arrays.asList(h, f, b))).commitContent(info, 1, opts));
        ContentInfo w = ((InputContentHolder) got.get(0)).impl;
        assertSame(info.getContentUri(), w.getContentUri());
        assertSame(info.getDescription(), w.getDescription());
        assertSame(info.getLinkUri(), w.getLinkUri());
        // The wrapper gives the same URI and description objects, and unwrap returns the original
        // info.
        assertSame(info, w.unwrap());
        assertEquals(List.of(1, opts), got.subList(1, 3));
        assertTrue(seen.isEmpty());
    }

    @Test public void declinedOrNullInfoGoesToTarget() {
        List<Object> h = new ArrayList<>();
        ContentCommitConnection c = new ContentCommitConnection(target, (i, f, b) -> {
            h.add(i);
            return false;
        });
        // The handler declines with false, so the target gets the unchanged arguments and its true
        // result is returned.
        assertTrue(c.commitContent(info, 1, opts));
        assertEquals(List.of(info, 1, opts), seen);
        // A null info is still handed to the handler, as null, rather than being short-circuited.
        c.commitContent(null, 0, null);
        assertNull(h.get(1));
    }

    @Test public void hostGivesImmAndConnectionOnItsView() {
        InputConnectionHost host = new InputConnectionHost(view);
        assertSame(view.getContext().getSystemService(InputMethodManager.class), new TaskDispatcher(24, host).invoke());
        Object ic = new TaskDispatcher(25, host).invoke();
        // Both fields belong to BaseInputConnection. They are read by reflection to show that the
        // connection targets the host's view in fallback mode.
        assertSame(view, ReflectionHelpers.getField(ic, "mTargetView"));
        assertTrue((Boolean) ReflectionHelpers.getField(ic, "mFallbackMode"));
    }
}
