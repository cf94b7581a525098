/*
 * Keeps the seek controller whose spring animation end this listener handles.
 */
package unnamed;

/**
 * End listener of the spring that animates a seek controller to its start or end.
 */
public class SeekEndListener {
    public final SeekController controller;

    public SeekEndListener(SeekController controller) {
        this.controller = controller;
    }
}
