package unnamed;

/**
 * The screenshot data captured with a frame's timings.
 */
public interface FrameTimingsSink {
}
