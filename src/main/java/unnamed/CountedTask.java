/*
 * Holds a remaining-part count, a failure, and cancel and completion flags, along with an object
 * for callers to lock on.
 */
package unnamed;

/**
 * Completes once pendingCount parts have finished; see DispatchRunnable kind 2.
 */
public class CountedTask {
    public final Object lock = new Object();
    public boolean cancelled;
    public long pendingCount;
    public Exception failure;
    public boolean completed;

    public CountedTask(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    /**
     * Only sets the flag; the count and failure stay as they are.
     */
    public void complete() {
        completed = true;
    }
}
