/*
 * Shared state for pinging one connection: counts of pings sent and pongs received, a deadline in
 * nanoseconds, the scheduler, and the stream that ping frames are written to.
 */
package unnamed;

import java.io.OutputStream;

/** The connection's ping bookkeeping, its task queue, its name and the stream its frames go to. */
public final class PingState {
    public long pingsSent;
    public long pongsReceived;
    public long pongDeadlineNanos;
    public final TaskScheduler scheduler;
    public final String name;
    /**
     * NamedRunnable locks on this stream while it writes a frame.
     */
    public final OutputStream sink;

    public PingState(String name, TaskScheduler scheduler, OutputStream sink) {
        this.name = name;
        this.scheduler = scheduler;
        this.sink = sink;
    }
}
