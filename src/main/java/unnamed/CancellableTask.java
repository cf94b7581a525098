/*
 * Runs a pending set of cancel actions at most once. The first call sets started and running under
 * the monitor and runs either the action or the cancel pair outside the lock. Running is then
 * cleared and waiting threads are woken, whether the actions return or throw.
 */
package unnamed;

public final class CancellableTask {
    public CancelActions pending;
    public boolean running;
    public boolean started;

    public final void runOnce() {
        CancelActions actions;
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.running = true;
            // The snapshot is taken under the lock so that the callbacks run without holding the
            // monitor.
            actions = this.pending;
        }
        if (actions != null) {
            try {
                Runnable action = actions.action;
                TransitionNode transition = actions.transition;
                Runnable onCancel = actions.onCancel;
                if (action == null) {
                    transition.cancel();
                    onCancel.run();
                } else {
                    action.run();
                }
            } catch (Throwable th) {
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }
}
