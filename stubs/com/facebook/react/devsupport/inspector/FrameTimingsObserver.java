// Stand-in for React Native's frame timings observer: collects each frame's timings for the inspector.
package com.facebook.react.devsupport.inspector;

import java.util.ArrayList;

import kotlin.Unit;
import unnamed.FrameTimingsSink;

public class FrameTimingsObserver {
    public final ArrayList<Frame> frames = new ArrayList<>();

    public static final class Frame {
        public final int viewTag;
        public final int frameCount;
        public final long beginNs;
        public final long endNs;
        public final long timestampNs;
        public final FrameTimingsSink screenshot;

        Frame(int viewTag, int frameCount, long beginNs, long endNs, long timestampNs, FrameTimingsSink screenshot) {
            this.viewTag = viewTag;
            this.frameCount = frameCount;
            this.beginNs = beginNs;
            this.endNs = endNs;
            this.timestampNs = timestampNs;
            this.screenshot = screenshot;
        }
    }

    public static Object addFrame(FrameTimingsObserver observer, int viewTag, int frameCount, long beginNs, long endNs, long timestampNs, FrameTimingsSink screenshot) {
        observer.frames.add(new Frame(viewTag, frameCount, beginNs, endNs, timestampNs, screenshot));
        return Unit.INSTANCE;
    }
}
