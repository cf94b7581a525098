/*
 * Holds one frame's timing data: view tag, frame count, and start, end and timestamp values in
 * nanoseconds. When invoked as a Kotlin function with a sink, it passes all of them plus that sink
 * to FrameTimingsObserver.addFrame and returns that call's result.
 */
package unnamed;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.jvm.functions.Function1;

public final class FrameTimingsCallback implements Function1 {
    public final long endNs;
    public final int frameCount;
    public final FrameTimingsObserver observer;
    public final long startNs;
    public final int viewTag;
    public final long timestampNs;

    public FrameTimingsCallback(FrameTimingsObserver observer, int viewTag, int frameCount, long startNs, long endNs, long timestampNs) {
        this.observer = observer;
        this.viewTag = viewTag;
        this.frameCount = frameCount;
        this.startNs = startNs;
        this.endNs = endNs;
        this.timestampNs = timestampNs;
    }

    @Override
    public final Object invoke(Object sink) {
        // The argument must be a FrameTimingsSink, and anything else fails the cast.
        return FrameTimingsObserver.addFrame(this.observer, this.viewTag, this.frameCount, this.startNs, this.endNs, this.timestampNs, (FrameTimingsSink) sink);
    }
}
