/*
 * Pairs a listener with an executor and the outcome it waits for; the public constructor picks 0.
 * dispatch tests the task's state on the calling thread and, on a match, hands the call to the
 * executor, which reads the result or exception when it runs.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A listener waiting on a task: on 0 it hears a cancel, on 1 a success, on 2 a failure. */
public final class ListenerEntry {
    private final Executor executor;
    private final AwaitListener listener;
    private final int on;

    public ListenerEntry(Executor executor, AwaitListener listener) {
        this(executor, listener, 0);
    }

    ListenerEntry(Executor executor, AwaitListener listener, int on) {
        this.executor = executor;
        this.listener = listener;
        this.on = on;
    }

    void dispatch(TaskImpl task) {
        // A failure needs a non-null exception on a task that was not cancelled, so a cancelled
        // task reaches only entries on 0; any on other than 0 or 1 counts as failure.
        if (on == 0 ? task.canceled : on == 1 ? task.isSuccessful() : !task.canceled && task.getException() != null) {
            executor.execute(() -> {
                if (on == 0) {
                    listener.onCanceled();
                } else if (on == 1) {
                    listener.onSuccess(task.getResult());
                } else {
                    listener.onFailure(task.getException());
                }
            });
        }
    }
}
