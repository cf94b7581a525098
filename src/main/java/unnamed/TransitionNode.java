package unnamed;

/**
 * A transition that can be cancelled.
 */
public class TransitionNode {
    public boolean canceled;

    public void cancel() {
        canceled = true;
    }
}
