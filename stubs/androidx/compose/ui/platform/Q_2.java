// Stand-in for the frame callback of Compose's withFrameNanos.
package androidx.compose.ui.platform;

public final class Q_2 implements android.view.Choreographer.FrameCallback {
    public long frameTimeNanos = -1;

    @Override
    public void doFrame(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
    }
}
