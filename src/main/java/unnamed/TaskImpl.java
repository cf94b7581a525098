/*
 * A TaskBase that completes through setResult or setException and then dispatches queued
 * listeners. Each add queues an entry and flushes at once if the task is already complete, and
 * each completion flushes too, so a listener added before or after completion is dispatched. State
 * reads take lock; dispatch happens outside it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskImpl extends TaskBase {
    public final Listeners listeners = new Listeners();
    public boolean canceled;
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Example: after setException the task is complete but not successful; after
            // setResult(null) it is successful.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TaskBase addSuccessListener(Executor executor, AwaitListener listener) {
        listeners.schedule(new ListenerEntry(executor, listener, 1));
        flushIfComplete();
        return this;
    }

    @Override
    public TaskBase addFailureListener(Executor executor, AwaitListener listener) {
        listeners.schedule(new ListenerEntry(executor, listener, 2));
        flushIfComplete();
        return this;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            complete = true;
            // A later setResult or setException overwrites the stored value, and complete stays
            // true.
            result = value;
        }
        // Listeners run only after the lock has been released.
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            complete = true;
            exception = e;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        if (isComplete()) {
            listeners.flush(this);
        }
    }

    /** The listeners waiting for completion; each runs once. */
    public static final class Listeners {
        private final ArrayDeque<ListenerEntry> queue = new ArrayDeque<>();

        public synchronized void schedule(ListenerEntry entry) {
            queue.add(entry);
        }

        void flush(TaskImpl task) {
            ListenerEntry entry;
            // poll takes each entry under the queue's monitor, so concurrent flushes never
            // dispatch the same entry twice.
            while ((entry = poll()) != null) {
                entry.dispatch(task);
            }
        }

        private synchronized ListenerEntry poll() {
            return queue.poll();
        }
    }
}
