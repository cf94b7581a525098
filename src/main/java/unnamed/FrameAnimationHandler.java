/*
 * Gathers the state of per-frame animation: registered callbacks, delayed start times, the current
 * duration scale that DurationScaleListener updates, and the runnable posted for each frame. The
 * inner Dispatcher shadows the Dispatcher interface inside this class and points back to its
 * handler.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Drives the running physics animations, one Choreographer frame at a time (DispatchRunnable kind 1).
 */
public class FrameAnimationHandler {
    public final Dispatcher dispatcher = new Dispatcher();
    public final ArrayList callbacks = new ArrayList();
    public final TimestampMap delayedStartTimes = new TimestampMap();
    /**
     * Stays 1.0 until the listener reports a change.
     */
    public float durationScale = 1.0f;
    public boolean listDirty;
    public final ListenerHolder scaleListenerHolder = new ListenerHolder();
    public final FrameScheduler scheduler = new FrameScheduler();
    public final DispatchRunnable frameRunnable = new DispatchRunnable(1, this);

    public final class Dispatcher {
        public final Object owner = FrameAnimationHandler.this;
    }
}
