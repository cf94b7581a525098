/*
 * One daemon thread serves every timeout. enter schedules runOnce on it after the given
 * nanoseconds, and exit cancels a watchdog that has not run and reports whether it fired. A slow
 * runOnce delays every other timeout waiting on that thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A timeout: after enter(), a watchdog runs runOnce() once the time is up; exit() tells whether it did. */
public abstract class AsyncTimeout {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Watchdog");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> pending;
    /**
     * This is volatile because the watchdog thread writes it while exit reads it on another
     * thread.
     */
    private volatile boolean timedOut;

    public abstract void runOnce();

    public synchronized void enter(long timeoutNanos) {
        timedOut = false;
        pending = WATCHDOG.schedule(() -> {
            timedOut = true;
            runOnce();
        }, timeoutNanos, TimeUnit.NANOSECONDS);
    }

    public synchronized boolean exit() {
        if (pending == null) {
            return false;
        }
        pending.cancel(false);
        pending = null;
        return timedOut;
    }
}
