/*
 * Runs a task once, after a delay in nanoseconds, on a scheduled executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    private final ScheduledExecutorService executor;

    public TaskScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public void schedule(NamedRunnable task, long delayNanos) {
        // The returned future is dropped, so the run cannot be cancelled through this class.
        executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS);
    }
}
