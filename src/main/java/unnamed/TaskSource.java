/*
 * A single-method interface that returns the result handle for work it starts.
 */
package unnamed;

/** Starts a task and gives the result that tells when it is done. */
public interface TaskSource {
    ListenableResult run();
}
