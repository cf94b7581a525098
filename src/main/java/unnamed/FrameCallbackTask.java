package unnamed;

import android.view.Choreographer;

/**
 * Choreographer callback; kind 0 runs the runnable on the frame.
 */
public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public FrameCallbackTask(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
