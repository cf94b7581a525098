/*
 * Stores an action, a transition and an onCancel runnable as given; the constructor checks none of
 * them for null.
 */
package unnamed;

// What a cancel runs: the action, or else cancelling the transition and then onCancel.
public final class CancelActions {
    public final Runnable action;
    public final TransitionNode transition;
    public final Runnable onCancel;

    public CancelActions(Runnable action, TransitionNode transition, Runnable onCancel) {
        this.action = action;
        this.transition = transition;
        this.onCancel = onCancel;
    }
}
