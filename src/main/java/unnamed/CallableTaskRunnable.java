/*
 * Completes the task with the callable's result, or with whatever Exception it throws, checked or
 * unchecked. Only Exception is caught, so an Error from the callable escapes run and leaves the
 * task unset.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs the callable and completes the task with its result or its exception; the kind is not read. */
public final class CallableTaskRunnable implements Runnable {
    private final TaskImpl task;
    private final Callable<?> callable;

    public CallableTaskRunnable(TaskImpl task, int kind, Callable<?> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
