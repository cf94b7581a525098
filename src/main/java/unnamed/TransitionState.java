/*
 * Four states of a present or dismiss transition, covering both the in-progress and the finished
 * form of each.
 */
package unnamed;

public enum TransitionState {
    DISMISSED,
    DISMISSING,
    PRESENTED,
    PRESENTING
}
