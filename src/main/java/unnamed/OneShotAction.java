/*
 * Holds a mutable pending Runnable that callers may replace or clear.
 */
package unnamed;

public class OneShotAction {
    public Runnable pending;

    public OneShotAction(Runnable pending) {
        this.pending = pending;
    }
}
