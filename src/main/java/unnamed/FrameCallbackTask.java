/*
 * Adapts a Runnable to Choreographer.FrameCallback so it can be posted for a frame. The frame time
 * is not passed on.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Choreographer callback: runs the runnable on the frame (kind 0; the kind is not read).
 */
public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackTask(int kind, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
