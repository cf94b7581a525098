/*
 * Holds the transition being seeked, its current play time and a reset action.
 */
package unnamed;

public class SeekController {
    public final SeekableTransition transition;
    public long currentPlayTime;
    public Runnable resetAction;

    public SeekController(SeekableTransition transition) {
        this.transition = transition;
    }
}
